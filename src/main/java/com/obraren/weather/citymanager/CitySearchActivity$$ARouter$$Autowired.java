/*
 * Copies launch values from the activity's Intent into CitySearchActivity's four @Autowired fields
 * when ARouter injects it, and each field keeps its current value when its extra is absent.
 */
package com.obraren.weather.citymanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringLookup;

public class CitySearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CitySearchActivity substitute = (CitySearchActivity)target;
        // cityName is read only when the Intent has an extras bundle. getBooleanExtra needs no
        // such check, because it returns the given default when extras are missing.
        substitute.cityName = substitute.getIntent().getExtras() == null ? substitute.cityName : substitute.getIntent().getExtras().getString(StringLookup.get(""), substitute.cityName);
        substitute.needLocation = substitute.getIntent().getBooleanExtra(StringLookup.get(""), substitute.needLocation);
        substitute.autoLocate = substitute.getIntent().getBooleanExtra(StringLookup.get(""), substitute.autoLocate);
        substitute.fromWidget = substitute.getIntent().getBooleanExtra(StringLookup.get(""), substitute.fromWidget);
    }
}
