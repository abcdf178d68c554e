package com.lantavel.common.remotemodule.core.model;

/**
 * The content that a list hands to its listener to show in a view group of its own.
 */
public class AdContent {
}
