package com.lantavel.common.remotemodule.core.zero.entry;

/**
 * One entry that a module reports an event about (an emoji, a sticker, ...).
 */
public class ModuleEntry {
    /** The entry's id inside its module (an emoji's code, a sticker's name). */
    public String id;
}
