/*
 * Keeps one AndroidViewModelFactory for the process. getInstance creates it on the first call with
 * that call's Application, then returns it and ignores later arguments.
 */
package com.obraren.weather;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** Makes the app's view models, handing the AndroidViewModels the application. */
public final class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private static ViewModelFactory instance;

    private ViewModelFactory(Application application) {
        super(application);
    }

    /**
     * Synchronized so that two first calls on different threads cannot build two factories.
     */
    public static synchronized ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            instance = new ViewModelFactory(application);
        }
        return instance;
    }
}
