// Part of the gateway stand-in (see GatewayServer): the tables and the per-api rules.
//
// data/tables/<table>.json: a JSON array of records, the sample data the tables start with ("${today}" in a value: the day they are seeded).
// data/api/<apiType>.json: how one api is answered, an object with
//   "require": {criteriaField: {"errCode","message"}, ..}   fields that must be given (not empty)
//   "check":   [{"table", "match": {recordField: criteriaField|[alternatives]}, "errCode", "message"}]
//              a record that must exist first (e.g. the SMS code sent to that mobile); with "whenFound":
//              true, one that must not exist (a state the rules refuse); "subErrcode" is sent back too;
//              with "newest": true, ${check.x} reads the last stored matching record (the card bound last);
//              with "answer": rows, a failed check is answered those rows (operFlag true: a state, not an error);
//              with "where": {recordField: fixed value} the record must hold those too (an unbound official account);
//              "table" may list several tables: a record of any of them (a course's content item or a live)
//   "action":  "static" (answer "result" as it is), "find" (the matching records), "list" (all
//              records matching, paged by criteria offset/limit when paging is true), "insert",
//              "update" (set fields on the matching records), "upsert", "delete"
//              "count" (one row {"count": "n"}: how many records match, as "list" matches them)
//              "sections" (no table): the text of criteria "field" cut into its sections, one row each
//              ({index, title, text}): lines (markdown ** dropped) headed "Title：text" open a section
//              (lines before any heading, a question asked alone, open one titled 问题);
//              other lines, and a bare "Title：" line after a heading with no text yet, go on the open section;
//              empty sections are left out. Sent back through "result" (an object of templates) as the other actions.
//              "lists" (no table): one row holding a list per field of "lists", each {"table", "match",
//              "result"} answered as a "list" action; "count" is the number of rows in all of them.
//   "where":   {recordField: fixed value} the records must hold too (any action on a table); a key ending in "!"
//              ("meetingStatus!"): a value, or a list of values, the field must not hold (the meetings that have not ended)
//   "also":    {"table", "match"} records of another table that "list" (or another action) takes too ("where" as above), matched as
//              the action matches its own; with "except": field, none whose field holds a value a record of the first table holds
//              (a group in both tables); with "result" (an object of templates), its records get those instead of the api's
//              (a course directory's folders beside its content items)
//   "copy":    {"table", "match"} insert starts from a copy of the first matching record, then "set"
//   "table", "match" (as in check); "table" may list several tables: the first holding a matching
//              record is used. In "list" a criteria value that is absent or empty filters
//              nothing; in the other actions it matches no record.
//              A match key ending in "~" ("hospitalName~") matches records whose field contains the value
//              ("eduTitle|eduName~": one of those fields does);
//              one ending in "@" ("teamId@") records whose field is one of the value's items (a JSON array or its text,
//              or a "$rows" template with one of "fields": the teams a doctor's member rows name; none when it is absent or empty); one ending in "*" ("type*") the same, but any record when the
//              value is absent or empty (a filter the request may leave out: all types); one ending in "=" ("dir=")
//              an absent or empty value matches the records whose field is absent or empty (a course's root directory).
//              One naming an item field of a list field ("servInfoArr[].servId") matches records whose list holds
//              an item with that value (the groups a doctor is a member of); "a[].b[].x" one whose items' list b
//              holds such an item (a schedule's day holding the interval booked); with "@" / "*" at its end
//              ("cmList[].diagnosisGroupId*"), an item holding one of the value's items (a case naming a diagnosis chosen).
//              Several such paths joined by "|" ("caseList[].fileOss|prescriptionList[].fileOss"): one of the lists does.
//              One ending in "<>" ("age<>") records whose number lies in the value's range "min-max" (both ends in).
//              One ending in "!" ("dir!") records whose field holds none of the value's items (any record when it is
//              absent or empty): the folders being moved left out of the folders offered to move them into.
//   "set":     {recordField: template} for insert/update/upsert; the recordField may itself be a
//              template ("${type}") and name a field of an object field ("identificationInfo.${type}";
//              skipped when the record has no such object), or of the items of a list field whose field
//              holds a value, or one of its items when the value is a JSON array ("patientList[wechatId=${wechatId}].inFlag":
//              the called patient of a room); a key ending in "?" ("email?") is set only when its template gives
//              a value (a field the request carries; one it leaves out keeps the record's)
//   "when":    {template: {value: {recordField: template}}} more "set" fields when the template gives that value
//              ("${configKey}-${configValue}": {"SHOW_MOBILE-Y": {"isShowMobile": true}}: a setting the login reads)
//   "remove":  {listField: {itemField: template}} for update: from each matching record's list field the items
//              whose itemField holds the value, or one of its items (a JSON array or its text), are dropped
//              (a member removed from a group, a file from a case); "${removed}" is then how many were dropped
//   "append":  {listField: template} for update (after "remove") and insert: the template's value added at the end of the
//              record's list field (made a list when absent): a patient's label kept beside the others;
//              a template giving a list (a "$rows") adds its items one by one (the doctors chosen)
//   "size":    {recordField: listField} for update and insert, after "append": the field set to the number of items of the
//              record's list field (a group's member count after members are added)
//   "add":     {recordField: template} for update, after "set" and "remove": the template's number added to the
//              field's (absent: 0), kept as a number, or as a text if it was one (a like raising a like count);
//              with "set", only on records the set changed (joining twice counts once); a field "list[field=value].x"
//              raises x of the list's items whose field holds the value, or one of its items (the options voted for);
//              "a[].list[field=value].x" does so in the list of each item of a (the interval booked, in its day)
//   "share":   {listField: [countField, shareField]} for update, after "add": each item's share field set to its
//              count's percent of the items' total, as a whole number's text (a questionnaire's results)
//   "then":    {"table", "set"} a record also inserted in that table once the action has succeeded
//              (a vote kept as one of the voters); {"table", "match"} (no "set"): the matching records deleted;
//              {"table", "match", "set"}: the matching records updated (merged cases, in their details too),
//              with its own "remove"/"append" (a course's joiner among its group's members);
//              "${saved.x}" there is the field of the first record the action wrote (a new case's id, kept
//              in its list row and in its details)
//              "then" may be a list of these; one with "each" ({"table", "match"}, no "match" of its own)
//              inserts one record per matching record (a merged case put in the patient's case folder)
//   "each":    {"table", "match"} insert puts one record per matching record of that table (each doctor chosen),
//              "${each.x}" the field of that record
//   "unique":  {"errCode","message"} insert fails when a record matches
//   "notFound":{"errCode","message"} find/update fail when no record matches
//   "whenNone":rows (templates, or one "$rows" template) find answers when no record matches
//   "from":    recordField: find answers the items of that list field of the found record (a list the doctor
//              saved), as records (whenNone when it keeps none); "fromMatch" (as "match" in "list") keeps the items matching
//              ("a|b": the items of both list fields, a case's prescription and case pictures)
//   "result":  static rows; for the other actions an array answers those rows instead of the
//              records, an object of templates is added to each record sent back
//   "newest":  true: "list" answers the last stored record first; a field name: the greatest value of that field first
//   "hide":    record fields not sent back; "fields": the only record fields sent back
//   "standIn": a template (on the first record written) noted in the request log, not sent back:
//              what a phone would show (the SMS code sent); only with an array "result"
//   "top":     {answerField: template} fields of the answer itself, beside "result", on the first record written
//              (the address of a page the service made: filepath); only with an array "result"
// A template {"$rows": {"table", "match" (as in "list"), "where": {recordField: fixed value}, "newest": true}}
//   is replaced by the matching records (copies), the last stored first with "newest"; with "fields" only
//   those record fields, with "result" (an object of templates, ${record.x} the matching record) added to each;
//   with "first": n only the first n of them (a comment's reply preview: its oldest reply);
//   with "pick": field beside "$rows", by that field of the one matching record ("" unless exactly one matches:
//   a name kept beside the id the app sends); with "else": template, that template's value when the pick is empty
//   (a reply kept under the root comment of the comment it answers, or under that comment when it is the root).
// A template {"$same": [template, template]} is replaced by true when the two give the same text, else false
//   (with "not": true the other way round): whether the logged-in doctor is the record's (a group's master).
// A template {"$sum": {"table", "match" (as in "list"), "field"}} is replaced by the total of that field over the
//   matching records, "0.00" formatted (a balance kept as the sum of its incomes).
// A template {"$text": template} is replaced by that template's value as its JSON text (content the app sends as an
//   object and reads back as a text: a post's content).
// A template {"$count": {"table", "match" (as in "list")}} is replaced by how many records match, as a text (a content
//   item's comments, counted from the comments kept: "${record.x}" in the match names the record sent back);
//   with "over": n beside "$count", by true when more than n records match, else false (a comment's replies beyond
//   its preview: the app's 查看更多回复).
// A template {"$list": criteriaField, "join": {"table", "on"}} is replaced by the list that field holds (a JSON
//   array or its text); with "join" each object gets the fields of the first record of that table with its "on" value
//   ("on": [objectField, recordField] when the two name it differently);
//   a list of bare ids with "join" is taken as objects {on: id} (doctors in the order the app put them);
//   with "copyAs": {newField: field} each object also holds its field under the name the reading api uses, and
//   with "fill": {field: template} each object of that copied list gets the fields it lacks (what the server adds;
//   filled for each object: "iv-${uuid}" gives each its own id).
//   With "defaults": {field: template} each object of the list gets the fields it lacks (what the server puts
//   on each: a participant's country when the app sends only his mobile).
//   "wrap":    (list) the rows sent back inside one row, under this field
//   "sum":     (list) {field: [recordField, ..]} one row (the "wrap" row) gets each field as the total,
//              "0.00" formatted, of those record fields over every matching record (not just the page);
//              an object "result" then fills that row, not each record
// A template {"$each": criteriaField, "as": template} is replaced by one item per item of the list that field holds
//   (a JSON array or its text; "a.b" a field of the object criteria a holds), the template filled with "${listItem}" (the item),
//   "${listItem.x}" (a field of the item, or of the object its JSON text holds) and "${listIndex}" (1, 2, ..):
//   the ids and the empty results of a new questionnaire's options; the pictures of the certificates sent.
// A template is any JSON value; a string "${name}" is replaced by criteria.name (its JSON value; "${name.field}" a field
// of the object criteria.name holds, or of the object its JSON text holds),
// "${param.name}" by the request param, "${record.name}" by the record's field (a path with dots for a nested one),
// "${check.name}" by the field of the record the first passing check found, and "${uuid}",
// "${token}", "${digits6}", "${now}", "${millis}", "${today}" (yyyy-MM-dd; now and today in China's time, as the server) by fresh values, "${yearsSince.name}" by the whole years since the date
// criteria.name, "${secondsUntil.name}" by the whole seconds from now to the time ${name} gives (0 once passed), "${last4.name}" / "${first6.name}" by the last four / first six characters of criteria.name
// (a card number's tail / its bank's prefix), "${urlPath.name}" by the address criteria.name holds without its scheme and host
// (a stored file's key, sent as its address),
// "${login.field}" (a path with dots for a nested field) by the field of the account whose token the
// request carries. Text around a ${..} is kept ("id-${uuid}").
// An api without a file is answered operFlag true with no rows, and logged as such.
package standin.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {
    private static final Pattern VAR = Pattern.compile("\\$\\{([A-Za-z0-9_.]+)}");
    /** A section's heading: a short title and a colon at the start of a paragraph. */
    private static final Pattern HEADING = Pattern.compile("([^：:。，,]{1,12})[：:](.*)");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The server's time zone: the times it writes are China's. */
    private static final java.time.ZoneId CHINA = java.time.ZoneId.of("Asia/Shanghai");

    private final File dataDir;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    public Store(File dataDir) throws IOException {
        this.dataDir = dataDir;
        reset();
    }

    /** Reseeds every table from data/tables. */
    public synchronized void reset() throws IOException {
        tables.clear();
        File[] files = new File(dataDir, "tables").listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        for (File f : files) {
            List<JsonObject> rows = new ArrayList<>();
            // "${today}" in a sample row is the day the tables are seeded (a patient's scan of today stays today)
            String seed = text(f).replace("${today}", java.time.LocalDate.now(CHINA).toString());
            for (JsonElement e : JsonParser.parseString(seed).getAsJsonArray()) rows.add(e.getAsJsonObject());
            tables.put(f.getName().substring(0, f.getName().length() - 5), rows);
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JsonObject snapshot() {
        JsonObject all = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> t : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonObject r : t.getValue()) rows.add(r.deepCopy());
            all.add(t.getKey(), rows);
        }
        return all;
    }

    /** The answer to one request. */
    public synchronized JsonObject answer(String apiType, JsonObject param, JsonObject criteria) throws IOException {
        File file = new File(dataDir, "api/" + apiType + ".json");
        if (apiType.isEmpty() || !file.isFile()) {
            JsonObject a = ok(new JsonArray());
            a.addProperty("standIn", "no sample data for this api");
            return a;
        }
        return answer(read(file).getAsJsonObject(), param, criteria, file);
    }

    private JsonObject answer(JsonObject api, JsonObject param, JsonObject criteria, File file) throws IOException {
        Context c = new Context(param, criteria);

        if (api.has("require")) {
            for (Map.Entry<String, JsonElement> r : api.getAsJsonObject("require").entrySet()) {
                if (empty(criteria.get(r.getKey()))) return fail(r.getValue().getAsJsonObject());
            }
        }
        if (api.has("check")) {
            for (JsonElement e : api.getAsJsonArray("check")) {
                JsonObject check = e.getAsJsonObject();
                List<JsonObject> checked = new ArrayList<>();
                for (JsonElement t : check.get("table").isJsonArray() ? check.getAsJsonArray("table") : List.of(check.get("table"))) {
                    checked.addAll(matching(t.getAsString(), check.getAsJsonObject("match"), c, false));
                }
                if (check.has("where")) checked.removeIf(r -> !fixed(r, check.getAsJsonObject("where")));
                if (checked.isEmpty() != check.has("whenFound")) {
                    return check.has("answer") ? ok((JsonArray) fill(check.get("answer"), c)) : fail(check);
                }
                if (c.checked == null && !checked.isEmpty()) c.checked = checked.get(check.has("newest") ? checked.size() - 1 : 0);
            }
        }
        String action = api.has("action") ? api.get("action").getAsString() : "static";
        if ("static".equals(action)) {
            return ok(api.has("result") ? (JsonArray) fill(api.get("result"), c) : new JsonArray());
        }
        if ("sections".equals(action)) {
            return ok(sections(api, c));
        }
        if ("lists".equals(action)) {
            JsonObject row = new JsonObject();
            int count = 0;
            for (Map.Entry<String, JsonElement> l : api.getAsJsonObject("lists").entrySet()) {
                JsonObject sub = l.getValue().getAsJsonObject().deepCopy();
                sub.addProperty("action", "list");
                JsonArray rows = answer(sub, param, criteria, file).getAsJsonArray("result");
                row.add(l.getKey(), rows);
                count += rows.size();
            }
            row.addProperty("count", count);
            JsonArray one = new JsonArray();
            one.add(row);
            return ok(one);
        }
        JsonObject match = api.has("match") ? api.getAsJsonObject("match") : new JsonObject();
        boolean all = "list".equals(action) || "count".equals(action);
        String table = null;
        for (JsonElement t : api.get("table").isJsonArray() ? api.getAsJsonArray("table") : List.of(api.get("table"))) {
            table = t.getAsString();
            if (!matching(table, match, c, all).isEmpty()) break;
        }
        List<JsonObject> found = matching(table, match, c, all);
        if (api.has("where")) found.removeIf(r -> !fixed(r, api.getAsJsonObject("where")));
        JsonObject also = api.has("also") ? api.getAsJsonObject("also") : null;
        List<JsonObject> alsoFound = new ArrayList<>();
        if (also != null) {
            for (JsonObject r : matching(also.get("table").getAsString(), also.getAsJsonObject("match"), c, all)) {
                String by = also.has("except") ? also.get("except").getAsString() : null;
                if (also.has("where") && !fixed(r, also.getAsJsonObject("where"))) continue;
                if (by == null || table(table).stream().noneMatch(f -> f.has(by) && r.has(by) && text(f.get(by)).equals(text(r.get(by))))) alsoFound.add(r);
            }
            found.addAll(alsoFound);
        }
        List<JsonObject> rows;
        switch (action) {
            case "find":
                if (api.has("from")) {
                    // the items of a list field the found record keeps are the rows (none when it keeps none)
                    JsonObject record = found.isEmpty() ? null : found.get(0);
                    found = new ArrayList<>();
                    for (String f : api.get("from").getAsString().split("\\|")) {
                        JsonElement kept = record == null ? null : record.get(f);
                        if (!empty(kept)) for (JsonElement e : items(kept)) if (e.isJsonObject()) found.add(e.getAsJsonObject());
                    }
                    if (api.has("fromMatch")) found = matching(found, api.getAsJsonObject("fromMatch"), c, true);
                }
                if (found.isEmpty() && api.has("notFound")) return fail(api.getAsJsonObject("notFound"));
                if (found.isEmpty() && api.has("whenNone")) return ok((JsonArray) fill(api.get("whenNone"), c));
                rows = found;
                break;
            case "list":
                if (api.has("newest")) {
                    java.util.Collections.reverse(found);
                    String by = api.get("newest").isJsonPrimitive() && api.get("newest").getAsJsonPrimitive().isString() ? api.get("newest").getAsString() : null;
                    if (by != null) found.sort((a, b) -> (b.has(by) ? text(b.get(by)) : "").compareTo(a.has(by) ? text(a.get(by)) : ""));
                }
                rows = page(found, criteria);
                break;
            case "count":
                JsonObject count = new JsonObject();
                count.addProperty("count", String.valueOf(found.size()));
                JsonArray counted = new JsonArray();
                counted.add(count);
                return ok(counted);
            case "insert":
                if (!found.isEmpty() && api.has("unique")) return fail(api.getAsJsonObject("unique"));
                if (!api.has("each")) {
                    rows = List.of(insert(table, api, c));
                    break;
                }
                // one record per matching record of "each" ({"table", "match"}), ${each.x} its fields
                rows = new ArrayList<>();
                JsonObject each = api.getAsJsonObject("each");
                for (JsonObject e : matching(each.get("table").getAsString(), each.getAsJsonObject("match"), c, false)) {
                    c.each = e;
                    rows.add(insert(table, api, c));
                }
                c.each = null;
                break;
            case "update":
                if (found.isEmpty() && api.has("notFound")) return fail(api.getAsJsonObject("notFound"));
                for (JsonObject r : found) {
                    JsonObject was = r.deepCopy();
                    set(r, api, c);
                    boolean changed = !api.has("set") || !was.equals(r);
                    remove(r, api, c);
                    append(r, api, c);
                    if (changed) add(r, api, c);
                }
                rows = found;
                break;
            case "upsert":
                if (found.isEmpty()) {
                    rows = List.of(insert(table, api, c));
                } else {
                    for (JsonObject r : found) set(r, api, c);
                    rows = found;
                }
                break;
            case "delete":
                table(table).removeAll(found);
                rows = List.of();
                break;
            default:
                throw new IOException(file + ": unknown action " + action);
        }
        if (api.has("then")) {
            c.saved = rows.isEmpty() ? null : rows.get(0);
            JsonArray thens = api.get("then").isJsonArray() ? api.getAsJsonArray("then") : new JsonArray();
            if (api.get("then").isJsonObject()) thens.add(api.get("then"));
            for (JsonElement t : thens) {
                JsonObject then = t.getAsJsonObject();
                if (then.has("set") && then.has("match")) {
                    for (JsonObject r : matching(then.get("table").getAsString(), then.getAsJsonObject("match"), c, false)) {
                        set(r, then, c);
                        remove(r, then, c);
                        append(r, then, c);
                    }
                } else if (then.has("each")) {
                    JsonObject each = then.getAsJsonObject("each");
                    for (JsonObject e : matching(each.get("table").getAsString(), each.getAsJsonObject("match"), c, false)) {
                        c.each = e;
                        insert(then.get("table").getAsString(), then, c);
                    }
                    c.each = null;
                } else if (then.has("set")) insert(then.get("table").getAsString(), then, c);
                else table(then.get("table").getAsString()).removeAll(matching(then.get("table").getAsString(), then.getAsJsonObject("match"), c, false));
            }
        }
        if (api.has("result") && api.get("result").isJsonArray()) {
            return noted(api, c, rows, ok((JsonArray) fill(api.get("result"), c)));
        }
        JsonArray result = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject out = r.deepCopy();
            if (api.has("fields")) {
                out = new JsonObject();
                for (JsonElement f : api.getAsJsonArray("fields")) {
                    if (r.has(f.getAsString())) out.add(f.getAsString(), r.get(f.getAsString()).deepCopy());
                }
            }
            if (api.has("hide")) {
                for (JsonElement h : api.getAsJsonArray("hide")) out.remove(h.getAsString());
            }
            if (api.has("result") && api.get("result").isJsonObject() && !api.has("wrap") && !api.has("sum")) {
                c.record = r;
                boolean own = also != null && also.has("result") && alsoFound.stream().anyMatch(a -> a == r);
                for (Map.Entry<String, JsonElement> f : (own ? also : api).getAsJsonObject("result").entrySet()) {
                    out.add(f.getKey(), fill(f.getValue(), c));
                }
                c.record = null;
            }
            result.add(out);
        }
        if (api.has("wrap") || api.has("sum")) return ok(summary(api, c, found, result));
        return ok(result);
    }

    /** The answer with the api's "standIn" note (a template on the first record written) for the request log, and its "top" fields. */
    private JsonObject noted(JsonObject api, Context c, List<JsonObject> rows, JsonObject answer) {
        if (api.has("standIn") && !rows.isEmpty()) {
            c.record = rows.get(0);
            answer.add("standIn", fill(api.get("standIn"), c));
            c.record = null;
        }
        if (api.has("top") && !rows.isEmpty()) {
            c.record = rows.get(0);
            for (Map.Entry<String, JsonElement> t : api.getAsJsonObject("top").entrySet()) answer.add(t.getKey(), fill(t.getValue(), c));
            c.record = null;
        }
        return answer;
    }

    /** The "wrap" / "sum" answer: one row holding the rows and the totals over every matching record. */
    private JsonArray summary(JsonObject api, Context c, List<JsonObject> found, JsonArray rows) {
        JsonObject one = new JsonObject();
        if (api.has("wrap")) one.add(api.get("wrap").getAsString(), rows);
        if (api.has("sum")) {
            for (Map.Entry<String, JsonElement> s : api.getAsJsonObject("sum").entrySet()) {
                double total = 0;
                for (JsonObject r : found) {
                    for (JsonElement f : s.getValue().getAsJsonArray()) {
                        if (!empty(r.get(f.getAsString()))) total += Double.parseDouble(text(r.get(f.getAsString())));
                    }
                }
                one.addProperty(s.getKey(), String.format(Locale.ROOT, "%.2f", total));
            }
        }
        if (api.has("result") && api.get("result").isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : api.getAsJsonObject("result").entrySet()) one.add(f.getKey(), fill(f.getValue(), c));
        }
        JsonArray out = new JsonArray();
        out.add(one);
        return out;
    }

    /** The "sections" action: the rows {index, title, text} of the text in criteria "field", each through "result". */
    private JsonArray sections(JsonObject api, Context c) {
        JsonElement given = c.criteria.get(api.get("field").getAsString());
        List<JsonObject> found = new ArrayList<>();
        for (String line : (empty(given) ? "" : text(given)).replace("**", "").split("\\n")) {
            String p = line.trim().replaceAll("\\s+", " ");
            if (p.isEmpty()) continue;
            Matcher h = HEADING.matcher(p);
            boolean heading = h.matches();
            JsonObject open = found.isEmpty() ? null : found.get(found.size() - 1);
            if (open == null || heading && (!open.get("text").getAsString().isEmpty() || !h.group(2).trim().isEmpty())) {
                JsonObject section = new JsonObject();
                section.addProperty("title", heading ? h.group(1).trim() : "问题");
                section.addProperty("text", heading ? h.group(2).trim() : p);
                found.add(section);
            } else if (open != null) {
                open.addProperty("text", (open.get("text").getAsString() + " " + p).trim());
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject section : found) {
            if (section.get("text").getAsString().isEmpty()) continue;
            section.addProperty("index", rows.size() + 1);
            JsonObject out = new JsonObject();
            c.record = section;
            if (api.has("result") && api.get("result").isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : api.getAsJsonObject("result").entrySet()) out.add(f.getKey(), fill(f.getValue(), c));
            } else {
                out = section;
            }
            c.record = null;
            rows.add(out);
        }
        return rows;
    }

    private JsonObject insert(String table, JsonObject api, Context c) {
        JsonObject r = new JsonObject();
        if (api.has("copy")) {
            JsonObject copy = api.getAsJsonObject("copy");
            List<JsonObject> from = matching(copy.get("table").getAsString(), copy.getAsJsonObject("match"), c, false);
            if (!from.isEmpty()) r = from.get(0).deepCopy();
        }
        set(r, api, c);
        append(r, api, c);
        table(table).add(r);
        return r;
    }

    /** The "append" rule, then "size": items added at the end of the record's list fields, then list sizes counted. */
    private void append(JsonObject r, JsonObject api, Context c) {
        if (api.has("append")) {
            for (Map.Entry<String, JsonElement> a : api.getAsJsonObject("append").entrySet()) {
                if (r.get(a.getKey()) == null || !r.get(a.getKey()).isJsonArray()) r.add(a.getKey(), new JsonArray());
                JsonElement v = fill(a.getValue(), c);
                if (v.isJsonArray()) r.getAsJsonArray(a.getKey()).addAll(v.getAsJsonArray());
                else r.getAsJsonArray(a.getKey()).add(v);
            }
        }
        if (api.has("size")) {
            for (Map.Entry<String, JsonElement> n : api.getAsJsonObject("size").entrySet()) {
                JsonElement list = r.get(n.getValue().getAsString());
                r.addProperty(n.getKey(), list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0);
            }
        }
    }

    private void set(JsonObject record, JsonObject api, Context c) {
        if (!api.has("set")) return;
        c.record = record;
        for (Map.Entry<String, JsonElement> f : api.getAsJsonObject("set").entrySet()) {
            // A key may be a template ("${type}") and name a field of an object field ("info.${type}").
            String key = text(fill(new JsonPrimitive(f.getKey()), c));
            if (key.endsWith("?")) {
                key = key.substring(0, key.length() - 1);
                if (fill(f.getValue(), c).isJsonNull()) continue;
            }
            JsonObject into = record;
            int dot = key.indexOf('.');
            if (dot > 0) {
                String outer = key.substring(0, dot);
                key = key.substring(dot + 1);
                // "list[field=value].x": x set on the list's items whose field holds value
                java.util.regex.Matcher item = java.util.regex.Pattern.compile("(\\w+)\\[(\\w+)=(.*)]").matcher(outer);
                if (item.matches()) {
                    JsonElement list = record.get(item.group(1));
                    if (list == null || !list.isJsonArray() || key.isEmpty()) continue;
                    for (JsonElement e : list.getAsJsonArray()) {
                        if (holds(e, item.group(2), item.group(3))) e.getAsJsonObject().add(key, fill(f.getValue(), c));
                    }
                    continue;
                }
                JsonElement inner = record.get(outer);
                if (inner == null || !inner.isJsonObject()) continue;
                into = inner.getAsJsonObject();
            }
            if (!key.isEmpty()) into.add(key, fill(f.getValue(), c));
        }
        c.record = null;
        if (!api.has("when")) return;
        for (Map.Entry<String, JsonElement> w : api.getAsJsonObject("when").entrySet()) {
            JsonElement sets = w.getValue().getAsJsonObject().get(text(fill(new JsonPrimitive(w.getKey()), c)));
            if (sets == null) continue;
            JsonObject more = new JsonObject();
            more.add("set", sets);
            set(record, more, c);
        }
    }

    /** The "remove" rule: drops from the record's list fields the items whose field holds the value (or one of its items). */
    private void remove(JsonObject record, JsonObject api, Context c) {
        if (!api.has("remove")) return;
        for (Map.Entry<String, JsonElement> l : api.getAsJsonObject("remove").entrySet()) {
            JsonElement list = record.get(l.getKey());
            if (list == null || !list.isJsonArray()) continue;
            for (Map.Entry<String, JsonElement> f : l.getValue().getAsJsonObject().entrySet()) {
                JsonElement want = fill(f.getValue(), c);
                if (empty(want)) continue;
                List<String> gone = new ArrayList<>();
                for (JsonElement g : items(want)) gone.add(text(g));
                JsonArray items = list.getAsJsonArray();
                for (int i = items.size() - 1; i >= 0; i--) {
                    JsonElement e = items.get(i);
                    if (e.isJsonObject() && e.getAsJsonObject().has(f.getKey()) && gone.contains(text(e.getAsJsonObject().get(f.getKey())))) {
                        items.remove(i);
                        c.removed++;
                    }
                }
            }
        }
    }

    /** The "add" rule: each field of the record raised by its template's number (a text stays a text). */
    private void add(JsonObject record, JsonObject api, Context c) {
        if (!api.has("add")) return;
        for (Map.Entry<String, JsonElement> a : api.getAsJsonObject("add").entrySet()) {
            JsonElement by = fill(a.getValue(), c);
            raiseAt(record, text(fill(new JsonPrimitive(a.getKey()), c)), by);
        }
        if (!api.has("share")) return;
        for (Map.Entry<String, JsonElement> sh : api.getAsJsonObject("share").entrySet()) {
            JsonElement list = record.get(sh.getKey());
            if (list == null || !list.isJsonArray()) continue;
            String count = sh.getValue().getAsJsonArray().get(0).getAsString(), share = sh.getValue().getAsJsonArray().get(1).getAsString();
            double total = 0;
            for (JsonElement e : list.getAsJsonArray()) total += e.isJsonObject() && !empty(e.getAsJsonObject().get(count)) ? Double.parseDouble(text(e.getAsJsonObject().get(count))) : 0;
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonElement n = e.getAsJsonObject().get(count);
                double v = empty(n) ? 0 : Double.parseDouble(text(n));
                e.getAsJsonObject().addProperty(share, String.valueOf(total == 0 ? 0 : Math.round(v * 100 / total)));
            }
        }
    }

    /** "add" on a field, on "list[field=value].x" (the items holding the value) or "list[].rest" (rest on each item). */
    private static void raiseAt(JsonObject record, String key, JsonElement by) {
        Matcher each = Pattern.compile("(\\w+)\\[]\\.(.+)").matcher(key);
        Matcher item = Pattern.compile("(\\w+)\\[(\\w+)=(.*)]\\.(\\w+)").matcher(key);
        boolean all = each.matches();
        if (!all && !item.matches()) {
            raise(record, key, by);
            return;
        }
        JsonElement list = record.get((all ? each : item).group(1));
        if (list == null || !list.isJsonArray()) return;
        for (JsonElement e : list.getAsJsonArray()) {
            if (all && e.isJsonObject()) raiseAt(e.getAsJsonObject(), each.group(2), by);
            else if (!all && holds(e, item.group(2), item.group(3))) raise(e.getAsJsonObject(), item.group(4), by);
        }
    }

    private static void raise(JsonObject into, String field, JsonElement by) {
        JsonElement was = into.get(field);
        double sum = (empty(was) ? 0 : Double.parseDouble(text(was))) + Double.parseDouble(text(by));
        Number n = sum == Math.rint(sum) ? (Number) (long) sum : (Number) sum;
        boolean asText = was != null && was.isJsonPrimitive() && was.getAsJsonPrimitive().isString();
        into.add(field, asText ? new JsonPrimitive(String.valueOf(n)) : new JsonPrimitive(n));
    }

    /** Whether a list item's field holds the value, or one of its items when the value is a JSON array's text. */
    private static boolean holds(JsonElement e, String field, String value) {
        if (!e.isJsonObject() || !e.getAsJsonObject().has(field)) return false;
        String have = text(e.getAsJsonObject().get(field));
        if (!value.startsWith("[")) return have.equals(value);
        for (JsonElement v : JsonParser.parseString(value).getAsJsonArray()) if (text(v).equals(have)) return true;
        return false;
    }

    private List<JsonObject> matching(String table, JsonObject match, Context c, boolean emptyMatchesAny) {
        return matching(table(table), match, c, emptyMatchesAny);
    }

    private List<JsonObject> matching(List<JsonObject> records, JsonObject match, Context c, boolean emptyMatchesAny) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            boolean all = true;
            for (Map.Entry<String, JsonElement> m : match.entrySet()) {
                JsonElement want = criteriaValue(m.getValue(), c);
                boolean contains = m.getKey().endsWith("~"), anyOf = m.getKey().endsWith("*"), oneOf = anyOf || m.getKey().endsWith("@");
                boolean exact = m.getKey().endsWith("="), range = m.getKey().endsWith("<>"), noneOf = m.getKey().endsWith("!");
                String field = contains || oneOf || exact || noneOf ? m.getKey().substring(0, m.getKey().length() - 1) : range ? m.getKey().substring(0, m.getKey().length() - 2) : m.getKey();
                if (noneOf) { // records whose field holds none of the value's items (any record when it is absent)
                    if (want != null && r.has(field) && holds(items(want), r.get(field))) {
                        all = false;
                        break;
                    }
                    continue;
                }
                if (exact && want == null) { // an empty value: the records whose field is empty too
                    if (empty(r.get(field))) continue;
                    all = false;
                    break;
                }
                if (anyOf && (want == null || items(want).isEmpty())) continue;
                if (want == null && emptyMatchesAny && !oneOf) continue;
                if (want == null) return out;
                int item = m.getKey().indexOf("[].");
                if (item > 0) { // a list field's items: one holding the value (with "@" / "*" one of the value's items)
                    JsonArray wants = oneOf ? items(want) : new JsonArray();
                    if (!oneOf) wants.add(want);
                    boolean held = false;
                    for (JsonElement w : wants) for (String f : field.split("\\|")) held |= heldIn(r, f, text(w));
                    if (!held) {
                        all = false;
                        break;
                    }
                    continue;
                }
                if (contains && field.contains("|")) {
                    boolean any = false;
                    for (String f : field.split("\\|")) any |= r.has(f) && text(r.get(f)).contains(text(want));
                    if (!any) {
                        all = false;
                        break;
                    }
                    continue;
                }
                JsonElement have = r.get(field);
                if (have == null || !(range ? within(have, want) : oneOf ? holds(items(want), have) : contains ? text(have).contains(text(want)) : text(have).equals(text(want)))) {
                    all = false;
                    break;
                }
            }
            if (all) out.add(r);
        }
        return out;
    }

    /** Whether a record's number lies in the range "min-max" (both ends in); a field without a number is in none. */
    private static boolean within(JsonElement have, JsonElement range) {
        String[] ends = text(range).split("-");
        try {
            double v = Double.parseDouble(text(have));
            return ends.length == 2 && v >= Double.parseDouble(ends[0]) && v <= Double.parseDouble(ends[1]);
        } catch (NumberFormatException notANumber) {
            return false;
        }
    }

    /** Whether the list field a path names ("list[].field", "list[].inner[].field") holds an item whose field holds the value. */
    private static boolean heldIn(JsonObject r, String path, String want) {
        int item = path.indexOf("[].");
        if (item < 0) return r.has(path) && text(r.get(path)).equals(want);
        JsonElement list = r.get(path.substring(0, item));
        if (list == null || !list.isJsonArray()) return false;
        for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject() && heldIn(e.getAsJsonObject(), path.substring(item + 3), want)) return true;
        return false;
    }

    /** The criteria value a match names (a field, a "${template}" or a list of alternatives), or null to match any. */
    private JsonElement criteriaValue(JsonElement spec, Context c) {
        if (spec.isJsonArray()) {
            for (JsonElement alt : spec.getAsJsonArray()) {
                JsonElement v = criteriaValue(alt, c);
                if (v != null) return v;
            }
            return null;
        }
        if (spec.isJsonObject()) { // a template of records ("$rows"): their values
            JsonElement v = fill(spec, c);
            return v.isJsonArray() && v.getAsJsonArray().isEmpty() || empty(v) ? null : v;
        }
        String s = spec.getAsString();
        JsonElement v = s.contains("${") ? fill(spec, c) : c.criteria.get(s);
        return empty(v) ? null : v;
    }

    /** A "$rows" template: the records of "table" matching "match" (as in "list") and the fixed values of "where", newest first with "newest". */
    private JsonArray rows(JsonObject spec, Context c) {
        JsonArray out = new JsonArray();
        JsonObject where = spec.has("where") ? spec.getAsJsonObject("where") : new JsonObject();
        for (JsonObject r : matching(spec.get("table").getAsString(), spec.has("match") ? spec.getAsJsonObject("match") : new JsonObject(), c, true)) {
            if (!fixed(r, where)) continue;
            JsonObject copy = r.deepCopy();
            if (spec.has("fields")) {
                copy = new JsonObject();
                for (JsonElement f : spec.getAsJsonArray("fields")) if (r.has(f.getAsString())) copy.add(f.getAsString(), r.get(f.getAsString()).deepCopy());
            }
            JsonObject was = c.record;
            c.record = r;
            if (spec.has("result")) for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("result").entrySet()) copy.add(f.getKey(), fill(f.getValue(), c));
            c.record = was;
            out.add(copy);
        }
        if (spec.has("newest")) {
            JsonArray reversed = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) reversed.add(out.get(i));
            out = reversed;
        }
        while (spec.has("first") && out.size() > spec.get("first").getAsInt()) out.remove(out.size() - 1);
        return out;
    }

    /**
     * A "$list" template: the list criteria "$list" holds (a JSON array, or a text of one, as a form sends it);
     * with "join": {"table", "on"} each object of it takes the fields of the first record with the same "on" value
     * (its own fields kept).
     */
    private JsonArray list(JsonObject spec, Context c) {
        JsonElement given = c.criteria.get(spec.get("$list").getAsString());
        JsonArray out = new JsonArray();
        if (empty(given)) return out;
        JsonElement parsed = given.isJsonArray() ? given : JsonParser.parseString(text(given));
        if (!parsed.isJsonArray()) return out;
        for (JsonElement e : parsed.getAsJsonArray()) {
            if (spec.has("join") && e.isJsonPrimitive()) { // a bare id: the object holding it under "on"
                JsonObject id = new JsonObject();
                id.add(items(spec.getAsJsonObject("join").get("on")).get(0).getAsString(), e);
                e = id;
            }
            if (spec.has("join") && e.isJsonObject()) {
                JsonObject join = spec.getAsJsonObject("join"), row = new JsonObject();
                JsonArray on = items(join.get("on"));
                String mine = on.get(0).getAsString(), theirs = on.get(on.size() - 1).getAsString();
                for (JsonObject r : table(join.get("table").getAsString())) {
                    if (r.has(theirs) && e.getAsJsonObject().has(mine) && text(r.get(theirs)).equals(text(e.getAsJsonObject().get(mine)))) {
                        for (Map.Entry<String, JsonElement> f : r.entrySet()) row.add(f.getKey(), f.getValue().deepCopy());
                        break;
                    }
                }
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) row.add(f.getKey(), f.getValue().deepCopy());
                e = row;
            }
            if (spec.has("copyAs") && e.isJsonObject()) {
                e = e.deepCopy();
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("copyAs").entrySet()) {
                    JsonElement v = e.getAsJsonObject().get(f.getValue().getAsString());
                    if (v == null) continue;
                    v = v.deepCopy();
                    if (v.isJsonArray() && spec.has("fill")) {
                        for (JsonElement o : v.getAsJsonArray()) {
                            if (o.isJsonObject()) addMissing(o.getAsJsonObject(), spec.getAsJsonObject("fill"), c);
                        }
                    }
                    e.getAsJsonObject().add(f.getKey(), v);
                }
            }
            if (spec.has("defaults") && e.isJsonObject()) {
                e = e.deepCopy();
                addMissing(e.getAsJsonObject(), spec.getAsJsonObject("defaults"), c);
            }
            out.add(e);
        }
        return out;
    }

    /** Gives o each field of templates that it lacks, filled. */
    private void addMissing(JsonObject o, JsonObject templates, Context c) {
        for (Map.Entry<String, JsonElement> d : templates.entrySet()) {
            if (!o.has(d.getKey())) o.add(d.getKey(), fill(d.getValue(), c));
        }
    }

    /** Whether the record holds each fixed value of "where" (a key ending in "!": none of the value's items). */
    private static boolean fixed(JsonObject r, JsonObject where) {
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            String field = w.getKey().endsWith("!") ? w.getKey().substring(0, w.getKey().length() - 1) : w.getKey();
            if (!field.equals(w.getKey())) {
                if (r.has(field) && holds(items(w.getValue()), r.get(field))) return false;
            } else if (!r.has(field) || !text(r.get(field)).equals(text(w.getValue()))) return false;
        }
        return true;
    }

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject criteria) {
        if (!criteria.has("paging") || !criteria.get("paging").getAsBoolean()) return rows;
        int offset = criteria.has("offset") ? criteria.get("offset").getAsInt() : 0;
        int limit = criteria.has("limit") ? criteria.get("limit").getAsInt() : rows.size();
        int from = Math.min(Math.max(offset, 0), rows.size());
        return rows.subList(from, Math.min(rows.size(), from + Math.max(limit, 0)));
    }

    private JsonElement fill(JsonElement template, Context c) {
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) out.add(fill(e, c));
            return out;
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$rows")) {
            JsonArray found = rows(template.getAsJsonObject().getAsJsonObject("$rows"), c);
            if (!template.getAsJsonObject().has("pick")) return found;
            JsonElement picked = found.size() == 1 ? found.get(0).getAsJsonObject().get(template.getAsJsonObject().get("pick").getAsString()) : null;
            if (empty(picked) && template.getAsJsonObject().has("else")) return fill(template.getAsJsonObject().get("else"), c);
            return picked == null ? new JsonPrimitive("") : picked;
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$same")) {
            JsonArray two = template.getAsJsonObject().getAsJsonArray("$same");
            JsonElement a = fill(two.get(0), c), b = fill(two.get(1), c);
            boolean same = (a.isJsonNull() ? "" : text(a)).equals(b.isJsonNull() ? "" : text(b));
            return new JsonPrimitive(same != template.getAsJsonObject().has("not"));
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$sum")) {
            JsonObject spec = template.getAsJsonObject().getAsJsonObject("$sum");
            double total = 0;
            for (JsonObject r : matching(spec.get("table").getAsString(), spec.getAsJsonObject("match"), c, true)) {
                JsonElement v = r.get(spec.get("field").getAsString());
                if (!empty(v)) total += Double.parseDouble(text(v));
            }
            return new JsonPrimitive(String.format(Locale.ROOT, "%.2f", total));
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$text")) {
            JsonElement v = fill(template.getAsJsonObject().get("$text"), c);
            return v.isJsonNull() ? v : new JsonPrimitive(text(v));
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$count")) {
            JsonObject spec = template.getAsJsonObject().getAsJsonObject("$count");
            int n = matching(spec.get("table").getAsString(), spec.getAsJsonObject("match"), c, true).size();
            if (template.getAsJsonObject().has("over")) return new JsonPrimitive(n > template.getAsJsonObject().get("over").getAsInt());
            return new JsonPrimitive(String.valueOf(n));
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$each")) {
            JsonElement given = value(template.getAsJsonObject().get("$each").getAsString(), c);
            JsonArray out = new JsonArray();
            if (!empty(given)) for (JsonElement e : items(given)) {
                c.item = e;
                c.index = out.size() + 1;
                out.add(fill(template.getAsJsonObject().get("as"), c));
            }
            c.item = null;
            return out;
        }
        if (template.isJsonObject() && template.getAsJsonObject().has("$list")) {
            return list(template.getAsJsonObject(), c);
        }
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) out.add(e.getKey(), fill(e.getValue(), c));
            return out;
        }
        if (!template.isJsonPrimitive() || !template.getAsJsonPrimitive().isString()) return template;
        String s = template.getAsString();
        Matcher m = VAR.matcher(s);
        if (m.matches()) return value(m.group(1), c);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            JsonElement v = value(m.group(1), c);
            m.appendReplacement(out, Matcher.quoteReplacement(v.isJsonNull() ? "" : text(v)));
        }
        m.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    private JsonElement value(String name, Context c) {
        switch (name) {
            case "uuid": return new JsonPrimitive(UUID.randomUUID().toString().replace("-", ""));
            case "token": return new JsonPrimitive("tk" + UUID.randomUUID().toString().replace("-", ""));
            case "digits6": return new JsonPrimitive(String.format("%06d", RANDOM.nextInt(1_000_000)));
            case "now": return new JsonPrimitive(LocalDateTime.now(CHINA).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            case "millis": return new JsonPrimitive(String.valueOf(System.currentTimeMillis()));
            case "removed": return new JsonPrimitive(c.removed);
            case "today": return new JsonPrimitive(java.time.LocalDate.now(CHINA).toString());
            case "listItem": return c.item == null ? JsonNull.INSTANCE : c.item.deepCopy();
            case "listIndex": return new JsonPrimitive(String.valueOf(c.index));
            default:
        }
        if (name.startsWith("login.")) {
            JsonElement v = null;
            for (JsonObject a : table("account")) {
                if (c.param.has("token") && !empty(a.get("token")) && text(a.get("token")).equals(text(c.param.get("token")))) v = a;
            }
            for (String f : name.substring(6).split("\\.")) {
                v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(f) : null;
            }
            return v == null ? JsonNull.INSTANCE : v.deepCopy();
        }
        JsonElement v;
        if (name.startsWith("yearsSince.")) {
            // the whole years from a date in criteria (yyyy-MM-dd, or its year first) to today: an age from a birthday
            JsonElement d = c.criteria.get(name.substring(11));
            Matcher y = Pattern.compile("^(\\d{4})(?:-(\\d{1,2}))?(?:-(\\d{1,2}))?").matcher(empty(d) ? "" : text(d));
            if (!y.find()) return new JsonPrimitive("");
            java.time.LocalDate born = java.time.LocalDate.of(Integer.parseInt(y.group(1)),
                    y.group(2) == null ? 1 : Integer.parseInt(y.group(2)), y.group(3) == null ? 1 : Integer.parseInt(y.group(3)));
            return new JsonPrimitive(String.valueOf(java.time.Period.between(born, java.time.LocalDate.now(CHINA)).getYears()));
        }
        if (name.startsWith("secondsUntil.")) {
            // the whole seconds from now to a time (yyyy-MM-dd HH:mm:ss, China's), 0 once it has passed: a live's countdown
            try {
                LocalDateTime at = LocalDateTime.parse(text(value(name.substring(13), c)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                return new JsonPrimitive(String.valueOf(Math.max(0, java.time.Duration.between(LocalDateTime.now(CHINA), at).getSeconds())));
            } catch (RuntimeException noTime) {
                return new JsonPrimitive("0");
            }
        }
        if (name.startsWith("last4.") || name.startsWith("first6.")) {
            JsonElement n = c.criteria.get(name.substring(name.indexOf('.') + 1));
            String digits = empty(n) ? "" : text(n).replace(" ", "");
            return new JsonPrimitive(name.startsWith("last4.") ? digits.substring(Math.max(0, digits.length() - 4))
                    : digits.substring(0, Math.min(6, digits.length())));
        }
        if (name.startsWith("urlPath.")) {
            JsonElement u = c.criteria.get(name.substring(8));
            return new JsonPrimitive(empty(u) ? "" : text(u).replaceFirst("^\\w+://[^/]*/", ""));
        }
        if (name.startsWith("param.")) {
            v = c.param.get(name.substring(6));
        } else if (name.startsWith("check.")) {
            v = c.checked != null ? c.checked.get(name.substring(6)) : null;
        } else if (name.startsWith("saved.")) {
            v = c.saved != null ? c.saved.get(name.substring(6)) : null;
        } else if (name.startsWith("each.")) {
            v = c.each != null ? c.each.get(name.substring(5)) : null;
        } else if (name.startsWith("listItem.")) { // a field of the "$each" item, or of the object its JSON text holds
            v = field(c.item, name.substring(9).split("\\."), 0);
        } else if (name.startsWith("record.")) {
            v = c.record;
            for (String f : name.substring(7).split("\\.")) {
                v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(f) : null;
            }
        } else {
            v = c.criteria.get(name);
            // a field of an object the request sends, or sends as its JSON text ("servIdentityAuthInfo.scoreCertCode")
            String[] path = name.split("\\.");
            if (v == null && path.length > 1) v = field(c.criteria.get(path[0]), path, 1);
        }
        return v == null ? JsonNull.INSTANCE : v.deepCopy();
    }

    /** The field path[from..] of an object, or of the object a JSON text holds, at each step; null where there is none. */
    private static JsonElement field(JsonElement v, String[] path, int from) {
        for (int i = from; i < path.length && v != null; i++) {
            if (v.isJsonPrimitive()) {
                try {
                    v = JsonParser.parseString(v.getAsString());
                } catch (RuntimeException notJson) {
                    v = null;
                }
            }
            v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(path[i]) : null;
        }
        return v;
    }

    /** The items of a JSON array, or of the JSON array a text holds (as the forms send id lists: "[\"T0001\"]"). */
    private static JsonArray items(JsonElement v) {
        if (v.isJsonArray()) return v.getAsJsonArray();
        try {
            JsonElement parsed = JsonParser.parseString(text(v));
            if (parsed.isJsonArray()) return parsed.getAsJsonArray();
        } catch (RuntimeException notJson) {
            // a single id
        }
        JsonArray one = new JsonArray();
        one.add(v);
        return one;
    }

    /** Whether one of the items is the value, as text (an id list "[10010010]" read as numbers holds the id "10010010"). */
    private static boolean holds(JsonArray items, JsonElement v) {
        for (JsonElement i : items) {
            if (i.isJsonObject() && i.getAsJsonObject().size() == 1) i = i.getAsJsonObject().entrySet().iterator().next().getValue();
            if (!i.isJsonNull() && text(i).equals(text(v))) return true;
        }
        return false;
    }

    private static boolean empty(JsonElement v) {
        return v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().trim().isEmpty());
    }

    private static String text(JsonElement v) {
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static JsonObject ok(JsonArray result) {
        JsonObject a = new JsonObject();
        a.add("result", result);
        a.addProperty("errCode", "");
        a.addProperty("subErrcode", "");
        a.addProperty("operFlag", true);
        a.addProperty("isNeedSync", false);
        a.addProperty("message", "执行成功");
        a.addProperty("version", "stand-in");
        return a;
    }

    private static JsonObject fail(JsonObject error) {
        JsonObject a = ok(new JsonArray());
        a.addProperty("operFlag", false);
        a.addProperty("errCode", error.has("errCode") ? error.get("errCode").getAsString() : "999999");
        a.addProperty("message", error.has("message") ? error.get("message").getAsString() : "");
        if (error.has("subErrcode")) a.addProperty("subErrcode", error.get("subErrcode").getAsString());
        return a;
    }

    private static JsonElement read(File f) throws IOException {
        return JsonParser.parseString(text(f));
    }

    private static String text(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static final class Context {
        final JsonObject param;
        final JsonObject criteria;
        JsonObject record;
        /** The record the first passing check found. */
        JsonObject checked;
        /** The record of "each" an insert is made for. */
        JsonObject each;
        /** The item of a "$each" list being filled, and its place (from 1). */
        JsonElement item;
        int index;
        /** The first record the action wrote, for "then". */
        JsonObject saved;
        /** How many list items the "remove" rule dropped. */
        int removed;

        Context(JsonObject param, JsonObject criteria) {
            this.param = param;
            this.criteria = criteria;
        }
    }
}
