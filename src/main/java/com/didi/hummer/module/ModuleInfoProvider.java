/*
 * Supplies an untyped set of module infos and one KeyValue pair.
 */
package com.didi.hummer.module;

import java.util.Set;

public interface ModuleInfoProvider {

    Set getModuleInfos();

    KeyValue getKeyValue();
}
