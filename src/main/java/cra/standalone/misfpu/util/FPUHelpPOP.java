package cra.standalone.misfpu.util;

/**
 * The help window that Help > Help opens in the Centralized screen; the same as FPUHelp.
 */
public class FPUHelpPOP extends FPUHelp {
}
