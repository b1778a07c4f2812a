package com.obraren.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

/** The base of the app's view models that load their data through the API. */
public abstract class AbstractViewModel extends ViewModel {
}
