package com.lantavel.common.remotemodule.core.zero;

import com.lantavel.common.remotemodule.core.zero.entry.ModuleEntry;

/**
 * Hears the events of the app's modules through ModuleEventManager: module events (a name with a
 * number or a text) and entry events (a module, the entry's type and the entry, with an optional
 * duration or text).
 */
public interface ModuleEventListener {
    void onModuleEvent(String module, long value);

    void onModuleEvent(String module, String value);

    void onEntryEvent(String module, String type, ModuleEntry entry);

    void onEntryEvent(String module, String type, ModuleEntry entry, long duration);

    void onEntryEvent(String module, String type, ModuleEntry entry, String extra);
}
