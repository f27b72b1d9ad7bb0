/*
 * Marks NLU engines that are built into this module; adds nothing to INluManager.
 */
package com.dravavio.qiwu.module.nlu;

public interface INluImpl extends INluManager {
}
