package com.obraren.tools.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A build variant's module service, found through ARouter. */
public interface IModuleVariantService extends IProvider {
}
