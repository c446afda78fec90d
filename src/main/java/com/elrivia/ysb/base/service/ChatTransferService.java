package com.elrivia.ysb.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.elrivia.framework.flux.State;

import java.io.IOException;
import java.net.BindException;
import java.util.Random;

public class ChatTransferService extends Service {
    State state;

    Http myServer;

    Random random = new Random();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        state = new State<>(this);
        startServer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startServer() {
        try {
            int port = 10000 + random.nextInt(10000);
            myServer = new Http(this, port);
            myServer.start();
            Http.PORT = port;
        } catch (BindException e1) {
            startServer();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myServer.stop();
    }
}
