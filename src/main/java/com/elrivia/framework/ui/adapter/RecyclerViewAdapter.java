/*
 * Adapts a list of items to a RecyclerView by handing layout, view-holder creation, view type,
 * binding, paging, refresh, animation and drag handling to a separate target object, whose
 * annotated methods and fields are found through reflection. The target's methods receive this
 * adapter and read the public position, viewHolder, clickView and vo() values, which each callback
 * sets just before calling them, so those values describe only the row being handled at that
 * moment. Rows run as header views, then itemList entries, then footer views. Click, long-click
 * and touch listeners on annotated views forward to the target, to dispatcher methods on
 * state.target and to an ItemTouchHelper for dragging.
 */
package com.elrivia.framework.ui.adapter;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapter;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterAnimation;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterTouch;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterTouchCallback;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.ConstraintHandler;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.utils.ReflectUtil;
import com.elrivia.logcrash.handler.CrashHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.animation.BaseAnimation;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.ui.addchannel.utils.OnItemMoveListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter implements OnItemMoveListener {
    /**
     * Window in milliseconds within which a second click on the same view is dropped by the click
     * debounce below.
     */
    private static final int MIN_CLICK_DELAY_TIME = 300;
    /**
     * View types for header and footer rows; getItemViewType returns these, and onCreateViewHolder
     * uses them to build holders around the stored header and footer views.
     */
    private static final int VIEW_TYPE_HEADER = 1000;
    private static final int VIEW_TYPE_FOOTER = 1001;
    // 头部View的坐标
    private int headerPosition;
    // 底部View的坐标
    private int footerPosition;
    //头部View
    private ArrayList<View> mHeaders;
    //底部View
    private ArrayList<View> mFooters;
    /**
     * Static, so the click debounce state is shared by every adapter instance, not kept per list.
     */
    private static long lastClickTime;
    private static int lastClickViewHashCode;
    // 布局的rId
    private int layoutId;
    /**
     * The target object that supplies the annotated callbacks; every reflective call in this class
     * is made on it.
     */
    private Object adapter;
    /**
     * Row position of the callback in progress, written by getItemViewType, onBindViewHolder and
     * the click listeners; vo() reads it, so it is only meaningful inside those callbacks.
     */
    public int position;
    // 是否播放动画
    public boolean isAnimation;
    /**
     * Filled from state.data by load, which then writes 0 back to the key so the value is read
     * once.
     */
    public int advertPosition;
    /**
     * Item count taken when paging starts; onBindViewHolder turns animation back on once the row
     * at this position is bound.
     */
    private int lastPosition;
    /**
     * Selects the drag rules: "PLUS_DEL" keeps the last two rows fixed, "PLUS" and "DEL" keep the
     * last row fixed, and any other value allows every row to move.
     */
    private String operationType;
    /**
     * Filled from state.data by load; the position key is reset to 0 after reading, but the data
     * key is left in place.
     */
    public int upOneLevelPosition;
    public List upOneLevelData;
    /**
     * When a click's func method sets this to true, dispatch to state.target is skipped for that
     * click only, because both click listeners reset it to false afterwards.
     */
    public boolean isIntercept;
    // 事件实例
    public View clickView;
    /**
     * Root item view of the row whose child was clicked, set together with clickView.
     */
    public View clickItemView;
    /**
     * Time of the last ACTION_DOWN on any touch-enabled view; startDrag measures the press length
     * from it.
     */
    private long startTime;
    // 标记是否可以拖拽
    private boolean canDrag;
    private String selfTag;
    private RecyclerView recyclerView;
    public RecyclerView.ViewHolder viewHolder;
    // 动画持续的时间
    private final int duration = 300;
    // 数据
    private List itemList = new ArrayList<>();
    // 动画
    private BaseAnimation animation;
    /**
     * Reference to this adapter that the constructor sets, passed as the argument to the target's
     * reflective callbacks.
     */
    private RecyclerViewAdapter self;
    private State state;
    /**
     * True while a full reload is in progress (set by refresh) and false while appending a page
     * (set by paging); fillItem uses it to choose between replacing and appending.
     */
    private boolean isRefresh = true;
    /**
     * Set by outside code; on refresh it restores the paging entity's own offset and limit, and in
     * fillNotificationItem it prepends new items instead of appending them.
     */
    public boolean isHeadRefresh = false;
    private RefreshLayout refreshLayout;
    private ItemTouchHelper itemTouchHelper;
    // 插值器
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Target methods found in the constructor for binding, holder creation and view type; each
     * stays null when the target has no such method, and a default then applies.
     */
    private Method bindViewMethod;
    private Method createViewMethod;
    private Method viewTypeMethod;

    public RecyclerViewAdapter() {
    }

    /**
     * Builds the adapter around the target, reads its layout id, and stores its annotated bind,
     * create and view-type methods. Only methods declared on the target's own class are scanned,
     * not inherited ones. If several methods carry the same annotation, the last one returned by
     * getDeclaredMethods wins, and that order is not fixed.
     */
    public RecyclerViewAdapter(Object target, State state) {
        this.self = this;
        this.state = state;
        adapter = target;
        FluxHandler.stateCopy(this, adapter);
        ServiceHandler.INSTANCE.autowired(adapter);
        // The header and footer lists are created only here, so header, footer and count methods
        // need this constructor, or one that chains to it, to have run.
        if (null == mHeaders) {
            mHeaders = new ArrayList<>();
        }
        if (null == mFooters) {
            mFooters = new ArrayList<>();
        }
        // 获取入参配置入参
        try {
            ConstraintHandler.INSTANCE.getConstraint(target, (InjectLayoutConstraint layout) -> {
                layoutId = layout.getLayoutResId();
                return null;
            });
        } catch (final Exception ignored) {
        }
        for (final Method method : target.getClass().getDeclaredMethods()) {
            method.setAccessible(true);
            if (ReflectUtil.isHaveAnnotation(method, InjectAdapterBindView.class)) {
                bindViewMethod = method;
            }
            if (ReflectUtil.isHaveAnnotation(method, InjectAdapterCreateViewHolder.class)) {
                createViewMethod = method;
            }
            if (ReflectUtil.isHaveAnnotation(method, InjectAdapterViewType.class)) {
                viewTypeMethod = method;
            }
        }
        setAnimation();
    }

    /**
     * Adds the ItemTouchHelper used by startDrag and the operationType that decides which rows may
     * be dragged.
     */
    public RecyclerViewAdapter(Object target, State state, ItemTouchHelper itemTouchHelper, String operationType) {
        this(target, state);
        this.itemTouchHelper = itemTouchHelper;
        this.operationType = operationType;
    }

    public RecyclerViewAdapter(Object target, State state, ItemTouchHelper itemTouchHelper, String operationType, String selfTag) {
        this(target, state, itemTouchHelper, operationType);
        this.selfTag = selfTag;
    }

    /**
     * Returns the data item for the current position field, after removing the header offset; call
     * it only from inside a bind, view-type or click callback.
     */
    public T vo() {
        return (T) itemList.get(getDataPosByAdapterPos(position));
    }

    public List<T> getList() {
        return itemList;
    }

    /**
     * Consumes pending values from state.data, then replaces the list. A null list yields an empty
     * list that fillItem fills from the target's item methods. A non-null list is used as given,
     * by reference.
     */
    public void load(List list) {
        if (state.data.get("UP_ONE_LEVEL_POSITION") != null) {
            upOneLevelPosition = (int) state.data.get("UP_ONE_LEVEL_POSITION");
            state.data.put("UP_ONE_LEVEL_POSITION", 0);
        }
        if (state.data.get("UP_ONE_LEVEL_DATA") != null) {
            upOneLevelData = (List) state.data.get("UP_ONE_LEVEL_DATA");
        }
        if (state.data.get("ADVERT_POSITION") != null) {
            advertPosition = (int) state.data.get("ADVERT_POSITION");
            state.data.put("ADVERT_POSITION", 0);
        }
        // The list is stored by reference, so later changes the caller makes to it show up in the
        // adapter once it is notified.
        itemList = list != null ? list : new ArrayList<>();
        if (null == list) {
            fillItem();
        }
        notifyDataSetChanged();
    }

    /**
     * These helpers swap in the caller's list, then send a single notification; positions are
     * adapter positions, so the caller must add the header count to data indexes.
     */
    public void notifyItemChanged(List list, int position) {
        itemList = list;
        notifyItemChanged(position);
    }

    public void notifyItemChanged(List list, int positionStart, int itemCount) {
        this.itemList = list;
        notifyItemRangeChanged(positionStart, itemCount);
    }


    public void notifyItemInserted(List list, int position) {
        this.itemList = list;
        notifyItemInserted(position);
    }

    public void notifyItemRemoved(List list, int position) {
        this.itemList = list;
        notifyItemRemoved(position);
    }

    /**
     * Starts a full reload: resets paging, remembers the layout so the spinner can be finished
     * later, then calls the target's refresh methods.
     */
    public void refresh(RefreshLayout rl) {
        setRefreshState();
        refreshLayout = rl;
        executeRefresh();
    }

    /**
     * For every paging entity with a non-empty interface type, resets its offset to 0, or to the
     * entity's own offset and limit during a pull-down refresh. Errors thrown by the paging method
     * are ignored.
     */
    public void setRefreshState() {
        isRefresh = true;
        ReflectUtil.eachAnnotationMethod(adapter, InjectAdapterPaging.class, (method, inject) -> {
            try {
                PagingEntity pagingEntity = (PagingEntity) method.invoke(adapter);
                String interfaceType = pagingEntity.getInterfaceType();
                if (interfaceType != null && !interfaceType.equals("")) {
                    state.getPaging(interfaceType).setOffset(0);
                    // 下拉刷新时恢复默认limit
                    if (isHeadRefresh) {
                        state.getPaging(interfaceType).setOffset(pagingEntity.getOffset());
                        state.getPaging(interfaceType).setLimit(pagingEntity.getLimit());
                    }
                }
            } catch (Exception e) {
            }
        });
    }

    public boolean getRefreshState() {
        return isRefresh;
    }

    public void paging(RefreshLayout rl) {
        paging(rl, 0);
    }

    /**
     * Starts loading the next page: turns animation off, records the current count, and sets each
     * paging offset to the current item count plus n. Because getItemCount includes header and
     * footer rows, 1 header, 20 items and n = 0 give an offset of 21.
     */
    public void paging(RefreshLayout rl, int n) {
        isRefresh = false;
        isAnimation = false;
        lastPosition = getItemCount();
        refreshLayout = rl;
        ReflectUtil.eachAnnotationMethod(adapter, InjectAdapterPaging.class, (method, inject) -> {
            try {
                PagingEntity pagingEntity = (PagingEntity) method.invoke(adapter);
                String interfaceType = pagingEntity.getInterfaceType();
                if (interfaceType != null && !interfaceType.equals("")) {
                    LogUtil.testInfo(getItemCount() + "--------------------------------------");
                    state.getPaging(interfaceType).setOffset(getItemCount() + n);
                }
            } catch (Exception e) {
            }
        });
        executeRefresh();
    }


    /**
     * Stops both refresh and load-more indicators, pulls fresh items from the target and redraws
     * everything.
     */
    public void notifyDataChange() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        fillItem();
        notifyDataSetChanged();
    }

    public void finishRefreshAndLoadmore() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    public void notifyDataChangeIM() {
        fillNotificationItem();
    }

    /**
     * Adds the target's new items without clearing. During a pull-down refresh they go in front,
     * with the insert reported at the header count. Otherwise they go at the end; with 2 headers,
     * 10 items and 3 new ones, the insert is reported at 12 for 3 rows. An empty or null result
     * only finishes the refresh spinner.
     */
    private void fillNotificationItem() {
        ReflectUtil.eachAnnotationMethod(adapter, InjectAdapterItem.class, (method, inject) -> {
            try {
                List list = (List) method.invoke(adapter);
                if (null != list && list.size() > 0) {
                    if (isHeadRefresh) {
                        itemList.addAll(0, list);
                        notifyItemRangeInserted(mHeaders.size(), list.size());
                        notifyItemRangeChanged(mHeaders.size(), itemList.size());
                    } else {
                        int size = itemList.size();
                        itemList.addAll(list);
                        notifyItemRangeInserted(mHeaders.size() + size, list.size());
                        notifyItemRangeChanged(0, itemList.size());
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Pulls items from each target method marked as the item source. On refresh it replaces the
     * list; on paging it appends and notifies the whole list from index 0. An empty or null result
     * clears the list only during a refresh, and always finishes load-more.
     */
    private void fillItem() {
        ReflectUtil.eachAnnotationMethod(adapter, InjectAdapterItem.class, (method, inject) -> {
            try {
                List list = (List) method.invoke(adapter);
                if (null != list && list.size() > 0) {
                    if (isRefresh) {
                        itemList.clear();
                        itemList.addAll(list);
                        notifyDataSetChanged();
                    } else {
                        int size = itemList.size();
                        itemList.addAll(list);
                        notifyItemRangeInserted(0, itemList.size());
                        notifyItemRangeChanged(0, itemList.size());
                    }
                } else {
                    if (isRefresh) {
                        itemList.clear();
                        notifyDataSetChanged();
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Takes the animation object from the target; with no such method, animation stays null and
     * onViewAttachedToWindow skips animating.
     */
    private void setAnimation() {
        ReflectUtil.eachAnnotationMethod(adapter, InjectAdapterAnimation.class, (method, componentInject) -> {
            try {
                animation = (BaseAnimation) method.invoke(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Invokes each refresh method on the target with this adapter, which is where the target is
     * expected to start fetching data.
     */
    private void executeRefresh() {
        ReflectUtil.eachAnnotationMethod(adapter, InjectAdapterRefresh.class, (method, componentInject) -> {
            try {
                method.invoke(adapter, self);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Kept for the long-click handler, which passes it along when recording click
            // information.
            recyclerView = (RecyclerView) parent;
            if (viewType == VIEW_TYPE_HEADER) {
                // The row position set by getItemViewType just before picks the header or footer
                // view. These holders are not recycled, so each is created for its own row.
                RecyclerView.ViewHolder header = new CustomViewHolder(mHeaders.get(this.position), this.position);
                header.setIsRecyclable(false);
                return header;
            } else if (viewType == VIEW_TYPE_FOOTER) {
                // Footer index is the position minus headers and items; with 1 header and 5 items,
                // position 7 selects footer 1.
                RecyclerView.ViewHolder footer = new CustomViewHolder(mFooters.get(this.position - mHeaders.size() - itemList.size()), this.position);
                footer.setIsRecyclable(false);
                return footer;
            } else if (createViewMethod != null) {
                // The target's create method receives this adapter, the parent and the view type
                // and returns its own holder.
                return (RecyclerView.ViewHolder) createViewMethod.invoke(adapter, self, parent, viewType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no create method exists or one of the branches above threw, so a holder is
        // always returned.
        int layoutId = this.layoutId == 0 ? R.layout.item_medchat_message_null : this.layoutId;
        return new RecyclerViewAdapter.CustomViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Header and footer rows are returned unbound, since their views are supplied ready-made.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        // Position and holder are set before the target is called, so its bind method can use vo()
        // and viewHolder.
        this.position = position;
        Object vo = this.itemList.get(getDataPosByAdapterPos(position));
        this.viewHolder = viewHolder;
        // Points every view field on the target at this row's view; an IBundleView is first filled
        // with the string value of the item's public field named by attr. If the holder has no
        // view for that id, the failure is swallowed and the field keeps its earlier value.
        ReflectUtil.eachAnnotationField(adapter, InjectView.class, (field, injectView) -> {
            View view = ((CustomViewHolder) viewHolder).viewSparseArray.get(injectView.id());
            try {
                if (IBundleView.class.isAssignableFrom(view.getClass())) {
                    ((IBundleView) view).fillValue((String) vo.getClass().getField(injectView.attr()).get(vo));
                }
                field.set(adapter, view);
            } catch (Exception ignored) {
            }
        });
        if (null != bindViewMethod) {
            try {
                bindViewMethod.invoke(adapter, self);
            } catch (Exception ignored) {
            }
        }

        // After paging, reaching the first newly added row turns animation back on for later
        // attaches.
        if (position == lastPosition) {
            isAnimation = true;
        }
    }

    @Override
    public int getItemCount() {
        // Header rows plus items plus footer rows; a null itemList counts headers only.
        return (itemList != null ? itemList.size() + this.mHeaders.size() + this.mFooters.size() : this.mHeaders.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Position is stored first so the target's view-type method can read vo() for this row.
        this.position = position;
        try {
            if (isHeader(position)) {
                return VIEW_TYPE_HEADER;
            } else if (isFooter(position)) {
                return VIEW_TYPE_FOOTER;
            } else if (viewTypeMethod != null) {
                return (int) viewTypeMethod.invoke(adapter, self);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the default type (0) for plain item rows and when the target method
        // throws.
        return super.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Plays the target's animators for 300 ms each time a view attaches while animation is on.
        if (isAnimation && animation != null) {
            for (Animator animator : animation.getAnimators(holder.itemView)) {
                animator.setDuration(duration).start();
                animator.setInterpolator(interpolator);
            }
        }
    }

    /**
     * Holder that finds the target's annotated views inside the item view, caches them by id, and
     * attaches click, long-click and touch listeners according to each field's annotations.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        SparseArray<View> viewSparseArray = new SparseArray<>();
        /**
         * Captured by the listener lambdas so they can ask for the holder's current adapter
         * position when an event occurs.
         */
        private RecyclerView.ViewHolder holder = this;

        @SuppressLint("ClickableViewAccessibility")
        public CustomViewHolder(View view) {
            super(view);
            try {
                ReflectUtil.eachAnnotationField(adapter, InjectView.class, (field, injectView) -> {
                    View tempView = view.findViewById(injectView.id());
                    // Ids missing from this layout are skipped, so no listener is attached and no
                    // entry is cached for them.
                    if (tempView == null) {
                        return;
                    }
                    viewSparseArray.put(injectView.id(), tempView);
                    if (ReflectUtil.isHaveAnnotation(field, InjectAdapterClick.class)) {
                        tempView.setOnClickListener(v -> {
                            // The position is read at click time, not at creation, so it stays
                            // correct after rows move.
                            self.position = holder.getAdapterPosition();
                            self.clickView = v;
                            self.clickItemView = view;
                            String funcName = ReflectUtil.getAnnotation(field, InjectAdapterClick.class).func();
                            // 非拦截点击事件属性
                            if (!funcName.equals("")) {
                                try {
                                    Method method = adapter.getClass().getDeclaredMethod(funcName, RecyclerViewAdapter.class);
                                    method.setAccessible(true);
                                    method.invoke(adapter, self);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // 注解点击事件拦截，若内部无实现，则组件无注解点击事件
                            if (!isIntercept) {
                                // Dispatches to state.target methods registered for adapter clicks
                                // whose id list contains the clicked view's id; an InjectAdapter
                                // annotation, when present, further limits them to targets of the
                                // named class or its subclasses.
                                ReflectUtil.eachAnnotationMethod(state.target, InjectDispatcher.class, (dispatcherMethod, componentInject) -> {
                                    if (componentInject.event().equals(InjectDispatcher.EventType.ADAPTER_CLICK)) {
                                        InjectAdapter inject = null;
                                        if (ReflectUtil.isHaveAnnotation(dispatcherMethod, InjectAdapter.class)) {
                                            inject = ReflectUtil.getAnnotation(dispatcherMethod, InjectAdapter.class);
                                        }
                                        Class<?> clazz = adapter.getClass();
                                        if ((inject == null || (inject != null && inject.value().isAssignableFrom(clazz)))) {
                                            int[] ids = componentInject.id();
                                            for (int id : ids) {
                                                if (id == v.getId()) {
                                                    try {
                                                        long currentTime = Calendar.getInstance().getTimeInMillis();
                                                        // Check boxes skip the debounce, so each toggle
                                                        // reaches the dispatcher.
                                                        if (v instanceof CheckBox) {
                                                            dispatcherMethod.invoke(state.target, self);
                                                        } else {
                                                            // Debounce: a repeat click on the same view counts
                                                            // only after more than 300 ms since the last
                                                            // accepted click. Clicks at 1000, 1200 and 1400 ms
                                                            // pass, drop, then pass, because 1400 minus 1000 is
                                                            // 400.
                                                            if (lastClickViewHashCode != v.hashCode() || ((lastClickViewHashCode == v.hashCode()) & ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME))) {
                                                                lastClickTime = currentTime;
                                                                lastClickViewHashCode = v.hashCode();
                                                                dispatcherMethod.invoke(state.target, self);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                            isIntercept = false;
                        });
                    }
                    if (ReflectUtil.isHaveAnnotation(field, InjectAdapterLongClick.class)) {
                        // Works like the click handler, but has no debounce and no InjectAdapter
                        // class filter, and records click information after each dispatch.
                        tempView.setOnLongClickListener(v -> {
                            self.position = holder.getAdapterPosition();
                            self.clickView = v;
                            self.clickItemView = view;
                            String funcName = ReflectUtil.getAnnotation(field, InjectAdapterLongClick.class).func();
                            // 非拦截点击事件属性
                            if (!funcName.equals("")) {
                                try {
                                    Method method = adapter.getClass().getDeclaredMethod(funcName, RecyclerViewAdapter.class);
                                    method.setAccessible(true);
                                    method.invoke(adapter, self);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (!isIntercept) {
                                ReflectUtil.eachAnnotationMethod(state.target, InjectDispatcher.class, (dispatcherMethod, componentInject) -> {
                                    if (componentInject.event().equals(InjectDispatcher.EventType.ADAPTER_LONG_CLICK)) {
                                        int[] ids = componentInject.id();
                                        for (int id : ids) {
                                            if (id == v.getId()) {
                                                try {
                                                    dispatcherMethod.invoke(state.target, self);
                                                    CrashHandler.Companion.saveActivityAdapterClickInfo(ContextHandler.currentActivity().getClass().toString(), ContextHandler.currentActivity().activityId, v, recyclerView, true);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                            isIntercept = false;
                            // Returning true consumes the long press, so no ordinary click follows
                            // it.
                            return true;
                        });
                    }
                    if (ReflectUtil.isHaveAnnotation(field, InjectAdapterTouch.class)) {
                        tempView.setOnTouchListener((v, event) -> {
                            // Touch dragging is ignored unless AuthHandler reports an authorised
                            // user.
                            if (!AuthHandler.isAuth()) {
                                return false;
                            }
                            switch (MotionEventCompat.getActionMasked(event)) {
                                case MotionEvent.ACTION_DOWN:
                                    startTime = System.currentTimeMillis();
                                    break;

                                case MotionEvent.ACTION_MOVE:
                                    switch (operationType == null ? "" : operationType) {
                                        case "PLUS_DEL":
                                            // Layout positions are compared against the item
                                            // count: "PLUS_DEL" keeps the last two rows from
                                            // dragging, and "PLUS" and "DEL" keep the last row.
                                            if (holder.getLayoutPosition() != itemList.size() - 1 && holder.getLayoutPosition() != itemList.size() - 2) {
                                                startDrag(startTime, holder);
                                            }
                                            break;
                                        case "PLUS":
                                        case "DEL":
                                            if (holder.getLayoutPosition() != itemList.size() - 1) {
                                                startDrag(startTime, holder);
                                            }
                                            break;
                                        default:
                                            startDrag(startTime, holder);
                                            break;
                                    }
                                    break;
                            }
                            // Returning false leaves the touch unconsumed, so click and long-click
                            // handling still receive the event.
                            return false;
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.testInfo("===================ViewHolder创建失败===================");
            }
        }

        /**
         * Holder used for header and footer rows; it caches no views and attaches no listeners,
         * and the position argument is not stored.
         */
        CustomViewHolder(View view, int position) {
            super(view);
        }
    }

    public Object getAdapter() {
        return adapter;
    }

    /**
     * 数据交换
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The same fixed rows that startDrag protects are also refused as drop targets; with 10
        // items under "PLUS_DEL", moves to 8 or 9 are ignored.
        switch (operationType) {
            case "PLUS_DEL":
                //添加item和历史item不参与列表itemTouch行为
                if (toPosition == itemList.size() - 1 || toPosition == itemList.size() - 2) {
                    return;
                }
                callItemMove(fromPosition, toPosition);
                break;

            case "PLUS":
            case "DEL":
                //添加item和历史item不参与列表itemTouch行为
                if (toPosition == itemList.size() - 1) {
                    return;
                }
                callItemMove(fromPosition, toPosition);
                break;

            default:
                callItemMove(fromPosition, toPosition);
                break;
        }
    }

    /**
     * This adapter neither reorders itemList nor sends move notifications; the target's touch
     * callback gets the list and both positions and does that work. Its errors are logged with the
     * failing method.
     */
    private void callItemMove(int fromPosition, int toPosition) {
        ReflectUtil.eachAnnotationMethod(adapter, InjectAdapterTouchCallback.class, (method, injectAdapterTouchCallback) -> {
            try {
                method.invoke(adapter, this, itemList, fromPosition, toPosition);
            } catch (Exception e) {
                LogUtil.testInfo("执行拖拽回调方法异常！ => " + method + "\n" + Log.getStackTraceString(e));
            }
        });
    }

    /**
     * Starts a drag only after the press has lasted more than 300 ms, dragging is enabled and a
     * helper exists; a move 250 ms after touch-down does nothing, while one at 350 ms starts the
     * drag.
     */
    private void startDrag(long timestamp, RecyclerView.ViewHolder holder) {
        //防止快速点击
        long now = System.currentTimeMillis();
        if (now - timestamp > 300) {
            //能拖拽
            if (canDrag
                    && null != itemTouchHelper) {
                itemTouchHelper.startDrag(holder);
            }
        }
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public String getSelfTag() {
        return selfTag;
    }

    public void setSelfTag(String selfTag) {
        this.selfTag = selfTag;
    }

    /**
     * Adding a header or footer sends no notification, so the caller must refresh the list for the
     * new row to appear.
     */
    public void addHeaderView(View header) {
        checkRepeat(header);
        mHeaders.add(header);
    }

    public void addFooterView(View footer) {
        checkRepeatfooter(footer);
        mFooters.add(footer);
    }

    public void clearHeaders() {
        mHeaders.clear();
    }

    /**
     * Compares by identity, so the same view instance cannot be added twice, while two separate
     * views with equal contents can.
     */
    private void checkRepeat(View header) {
        for (View view : mHeaders) {
            if (view == header) {
                throw new RuntimeException("Cannot add same object twice!");
            }
        }
    }

    private void checkRepeatfooter(View footer) {
        for (View view : mFooters) {
            if (view == footer) {
                throw new RuntimeException("Cannot add same object twice!");
            }
        }
    }

    private boolean isHeader(int position) {
        return position >= 0 && position < this.mHeaders.size();
    }

    private boolean isFooter(int position) {
        // With no footers this is always false, whatever the position.
        return (this.mFooters.size() != 0) && (position >= (itemList.size() + this.mHeaders.size()));
    }

    public boolean hasHeader() {
        return !this.mHeaders.isEmpty();
    }

    /**
     * Converts an adapter position to an itemList index by removing the header count; with 2
     * headers, adapter position 5 maps to index 3.
     */
    public int getDataPosByAdapterPos(int adapterPos) {
        return hasHeader() ? adapterPos - this.mHeaders.size() : adapterPos;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an item's id changes whenever it moves.
        return position;
    }
}
