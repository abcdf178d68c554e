package com.common.keyboard.keyboardcheckmodule;

/**
 * Resource id holder of this module; it declares no ids.
 */
public final class ModuleResIds {
}
