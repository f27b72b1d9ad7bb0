/*
 * Receives progress events for a firmware file download as an RxJava Observer, reports them
 * through the owning OtaDeviceAbility, and on completion checks the downloaded image before the
 * update continues. onNext keeps the latest DownloadInfo, which onComplete needs for the file
 * name. onComplete reads the file in the external cache directory as a first block, a 1024-byte
 * trailer and a 1048576-byte second block, each checked against a 20-byte digest from the trailer.
 * The results go into the static FirmwareImage fields and the owner's abilityBean. A passing file
 * is reopened as owner.fileStream and owner.unlockDevice() follows; otherwise a failure response
 * is sent.
 */
package app.ble.device.command;

import android.util.Log;

import com.selrotro.lib.smart.assistant.veltebex.bean.DownloadInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import app.ota.util.Logger2;
import app.user.session.UserSession;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import selbevia.obfuscator.StringDecoder;

public class FirmwareDownloadListener implements Observer {

    /**
     * Latest progress event from onNext; stays null until the first one arrives.
     */
    public DownloadInfo downloadInfo;
    /**
     * Supplies the response callback, abilityBean and fileStream that this listener reads and
     * sets.
     */
    public final OtaDeviceAbility owner;

    public FirmwareDownloadListener(OtaDeviceAbility owner) {
        this.owner = owner;
    }


    @Override
    public void onError(Throwable t) {
        // Only prints the error: no response reaches the owner, and under the Rx contract
        // onComplete will not follow.
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
        // With no onNext event there is no file name, so nothing is reported or checked.
        if (downloadInfo == null) {
            return;
        }

        HashMap<String, Object> onDownLoadCompleted = new HashMap<>();
        onDownLoadCompleted.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        onDownLoadCompleted.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // Completion is reported before the file is checked, so this success response does not
        // mean the image is valid.
        owner.getAbstractCommend().responsCallback(owner.buildResponse(StringDecoder.decode(new byte[]{}, ""), onDownLoadCompleted, true,
                StringDecoder.decode(new byte[]{}, "")));

        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + UserSession.application.getExternalCacheDir());
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + downloadInfo.getFileName());
        File filePath = new File(UserSession.application.getExternalCacheDir().getAbsolutePath(), downloadInfo.getFileName());
        Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, "") + (downloadInfo.getFileName() == null));

        owner.abilityBean.setDownLoadFileName(downloadInfo.getFileName()); // 设置下载文件名

        // Reads the two image blocks and records their check results and the second block's address
        boolean is3266;
        try {
            if (filePath.exists()) {
                FileInputStream headerFis = new FileInputStream(filePath.getAbsolutePath());
                BufferedInputStream headerStream = new BufferedInputStream(headerFis);
                headerStream.mark(headerStream.available());
                int available = headerStream.available();
                if (available >= 983040) {
                    is3266 = false;
                    headerStream.mark(headerStream.available());
                    byte[] trailer = new byte[1024];
                    // Files of 2097152 bytes or more are halved first. For 2097152 bytes: 1048576
                    // - 65536 - 1024 = 982016 bytes of first block, the trailer at 982016, and the
                    // second block at 983040, ending at 2031616.
                    int firstBlockLength = (available >= 2097152 ? available / 2 : available) - 65536 - 1024;
                    // Sized to fit both the first block and the later 1048576-byte read, which
                    // reuses it.
                    byte[] buffer = new byte[Math.max(firstBlockLength, 1048576)];
                    if (headerStream.read(buffer, 0, firstBlockLength) == firstBlockLength
                            && headerStream.read(trailer, 0, 1024) == 1024) {
                        byte[] digest = new byte[20];
                        System.arraycopy(trailer, 0, digest, 0, 20);
                        if ((FirmwareImage.firstBlock = FirmwareImage.checkBlock(digest, buffer, 0, firstBlockLength)) != null) {
                            StringDecoder.decode(new byte[]{}, "");
                            System.arraycopy(trailer, 512, digest, 0, 20);
                            // For a file between 983040 and 2097152 bytes, e.g. 1000000, at most
                            // 65536 bytes follow the trailer, so this read comes up short and the
                            // check fails.
                            if (headerStream.read(buffer, 0, 1048576) == 1048576
                                    && (FirmwareImage.secondBlock = FirmwareImage.checkBlock(digest, buffer, 0, 1048576)) != null) {
                                // The second block starts right after the first block and the
                                // 1024-byte trailer.
                                FirmwareImage.address = firstBlockLength + 1024;
                                StringDecoder.decode(new byte[]{}, "");
                                is3266 = true;
                            }
                        } else {
                            headerStream.close();
                        }
                    } else {
                        headerStream.close();
                    }
                } else {
                    is3266 = false;
                }
            } else {
                is3266 = false;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            is3266 = false;
        } catch (IOException e) {
            e.printStackTrace();
            is3266 = false;
        }

        owner.fileStream = null;

        try {
            if (is3266) {
                Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));

                if (filePath.exists()) {
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                    FileInputStream fis = new FileInputStream(filePath.getAbsolutePath());
                    owner.fileStream = new BufferedInputStream(fis);
                    // Marking with the full available length lets reset() return to the file start
                    // later, as long as no more than that many bytes are read first.
                    owner.fileStream.mark(owner.fileStream.available());
                    Logger2.log(Log.WARN, StringDecoder.decode(new byte[]{}, ""));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The address is set only when both blocks pass, so after a failed check these values are
        // those already held in FirmwareImage.
        owner.abilityBean.setmGxBleFirmware3266Crc32(FirmwareImage.crc32);
        owner.abilityBean.setmGxBleFirmware3266Address(FirmwareImage.address);
        if (owner.fileStream == null) {
            HashMap<String, Object> initDate = new HashMap<>();
            HashMap<String, Object> dateMap = new HashMap<>();
            owner.getAbstractCommend().responsCallback(owner.buildResponse(StringDecoder.decode(new byte[]{}, ""), dateMap, false,
                    StringDecoder.decode(new byte[]{}, "")));
        } else {
            // A checked, open stream moves the update on to unlocking the device.
            owner.unlockDevice();
        }
    }

    @Override
    public void onNext(Object response) {
        // Any other event type throws ClassCastException here.
        DownloadInfo info = (DownloadInfo) response;
        this.downloadInfo = info;
        HashMap<String, Object> onDownLoadProcess = new HashMap<>();
        // Multiplies before dividing to get a whole percent: progress 512000 of total 1024000
        // gives 51200000 / 1024000 = 50.
        int process = (int) (info.getProgress() * 100L / info.getTotal());
        onDownLoadProcess.put(StringDecoder.decode(new byte[]{}, ""), process);
        onDownLoadProcess.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        owner.getAbstractCommend().responsCallback(
                owner.buildResponse(StringDecoder.decode(new byte[]{}, ""), onDownLoadProcess, true, ""));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
