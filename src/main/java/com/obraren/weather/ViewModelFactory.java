package com.obraren.weather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

/** Makes the app's view models: an AndroidViewModel gets the application, any other its no-argument constructor. */
public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    public ViewModelFactory(@NonNull Application application) {
        super(application);
    }

    public static ViewModelFactory getInstance(Application application) {
        return new ViewModelFactory(application);
    }
}
