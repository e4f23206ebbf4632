package com.cyrivia.mylibrary;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. Keeps a temporary group of activities that one step can close together.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private List<Activity> temporaryList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addTemporaryActivity(Activity activity) {
        temporaryList.add(activity);
    }

    public void removeTemporary(Activity activity) {
        temporaryList.remove(activity);
    }

    /**
     * Finishes every activity of the group and empties it.
     */
    public void exitTemporaryGroup() {
        for (Activity activity : new ArrayList<>(temporaryList)) {
            activity.finish();
        }
        temporaryList.clear();
    }
}
