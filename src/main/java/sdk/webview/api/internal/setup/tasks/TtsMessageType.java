/*
 * Runs a core setup pass only when the process_private_data_dir_suffix setting is "0". The pass
 * registers four named callbacks and resolves a core file path from the application context. If a
 * path is found, this task hands its callbacks and adjusted params to a child ZipTask and starts
 * it. If no path is found, a SetupException is raised and caught here. Every route ends by logging
 * one stat code.
 */
package sdk.webview.api.internal.setup.tasks;

import app.core.support.Utils2;
import app.plugin.base.UcCoreLoader;
import app.ixmetix.api.IxmeTixHelper;
import app.common.util.CommonUtils;
import sdk.webview.api.internal.setup.util.CoreFileUtils;
import app.file.Logger2;

public class TtsMessageType extends BaseTask {
    public static final int DEFAULT_FLAG = 0x0;
    
    @Override
    public void run() {
        // stat codes: 2 = setup error, 4 = core found, 8 = core missing, 16 = skipped
        Label_skipped: {
            // n holds the stat code and error the throwable for the shared print-and-log block
            // after Label_0231.
            long n;
            Throwable error;
            Label_0231: {
                String sdUCMAssetPlFilePath;
                boolean coreMissing;
                try {
                    IxmeTixHelper.recordRaw("csc_scftc");
                    // Any other value, including null, skips all setup and logs stat 16.
                    if (!(("0".equals(((java.lang.String) UcCoreLoader.getSetting("process_private_data_dir_suffix")))))) {
                        break Label_skipped;
                    }
                    ((TaskChain) ((TaskChain) ((TaskChain) this.setCallback("success", new ResultCallback(this))).setCallback("exception", new CategoryHostFragment(this))).setCallback("setup", new AppGlobals(this))).setCallback("switch", new SwitchNoopCallback(this));
                    // The path is resolved against the application context rather than the task's
                    // own context.
                    sdUCMAssetPlFilePath = CoreFileUtils.getSdCoreFilePath(this.getContext().getApplicationContext());
                    Logger2.log("ap", new StringBuilder().append(".run sdCoreDecFilePath: ").append(sdUCMAssetPlFilePath).toString());
                    coreMissing = CommonUtils.isEmptyString(sdUCMAssetPlFilePath);
                }
                catch (Throwable t) {
                    error = t;
                    n = 2L;
                    break Label_0231;
                }
                if (!coreMissing) {
                    n = 4L;
                    try {
                        // A null policy is left alone by both commands and is removed from the
                        // child's params.
                        Integer integer = (Integer) this.params.get("VERIFY_POLICY");
                        final String commandValue = UcCoreLoader.getCommandValue("sc_vrfplc");
                        if (integer != null && "sc_vrfaha".equals(commandValue)) {
                            // Or-ing with a negative constant always sets the sign bit: a policy
                            // of 0 becomes -1073741697 here.
                            integer |= -1073741697;
                        }
                        else if (integer != null && "sc_vrfahs".equals(commandValue)) {
                            // The mask clears the sign bit set by the OR, so a policy of 0 becomes
                            // 1073741951.
                            integer = Integer.valueOf(integer | -1073741697) & 0x7FFFFFFF;
                        }
                        IxmeTixHelper.recordRaw("csc_scfd");
                        ZipTask zipTask = new ZipTask();
                        // The child is linked to this task and starts from a copy of its callbacks
                        // and params.
                        zipTask.parent = this;
                        zipTask.addCallbacks(this.callbacks);
                        zipTask.replaceParams(this.params);
                        if (integer == null) {
                            zipTask.params.remove("VERIFY_POLICY");
                        }
                        else {
                            zipTask.params.put("VERIFY_POLICY", integer);
                        }
                        // The child does not get this task's file and directory entries; its input
                        // path goes in ucmZipFile below.
                        zipTask.params.remove("dexFilePath");
                        zipTask.params.remove("soFilePath");
                        zipTask.params.remove("resFilePath");
                        zipTask.params.remove("ucmCfgFile");
                        zipTask.params.remove("ucmKrlDir");
                        if (sdUCMAssetPlFilePath == null) {
                            zipTask.params.remove("ucmZipFile");
                        }
                        else {
                            zipTask.params.put("ucmZipFile", sdUCMAssetPlFilePath);
                        }
                        // Boolean.TRUE and Boolean.FALSE are never null, so these entries are
                        // always put.
                        if (Boolean.TRUE == null) {
                            zipTask.params.remove("scst_flag");
                        }
                        else {
                            zipTask.params.put("scst_flag", Boolean.TRUE);
                        }
                        if (Boolean.FALSE == null) {
                            zipTask.params.remove("bo_enable_load_class");
                        }
                        else {
                            zipTask.params.put("bo_enable_load_class", Boolean.FALSE);
                        }
                        // The callbacks are cleared only after the child has them; then the cache
                        // is deleted and the child is started.
                        this.callbacks = null;
                        this.deleteCache();
                        zipTask.start3();
                    }
                    catch (Throwable t) {
                        // n is already 4 here, so a failure while handing off is printed but still
                        // logged as stat 4.
                        error = t;
                        break Label_0231;
                    }
                    // On success the stat is logged directly, skipping the print block.
                    Utils2.logWithKey(".run stat: ", 4L, "ap");
                    return;
                }
                n = 8L;
                try {
                    IxmeTixHelper.recordRaw("csc_scfe");
                    // The exception is thrown and caught at once so the missing-core case shares
                    // the print-and-log path.
                    throw new SetupException(3036, "ap not found uc core");
                }
                catch (Throwable t) {
                    error = t;
                }
            }
            try {
                error.printStackTrace();
            }
            finally {
                // finally logs the stat even if printing the stack trace throws.
                Utils2.logWithKey(".run stat: ", n, "ap");
            }
            return;
        }
        // Reached only through break Label_skipped.
        Utils2.logWithKey(".run stat: ", 16L, "ap");
    }
}
