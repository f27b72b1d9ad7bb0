/*
 * Routes captured PCM chunks through a chain of AudioFilter stages ordered by their priority keys
 * in a TreeMap, then hands the final output to every registered OnRecordListener. A caller passes
 * its own priority to dispatchAudio, and the dispatcher forwards the chunk to the filter with the
 * next larger key, or to the listeners when no filter follows. A priority that is not a key starts
 * the chain at the lowest filter. When saving is on, the chunk arriving at each priority is also
 * appended to its own file. init prepares the filters in ascending order and stops at the first
 * nonzero result, while release calls every filter.
 */
package com.dravavio.qiwu.module.record;

import android.util.SparseArray;

import com.dravavio.comm.Global;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import app.common.util.CommonUtils;


public class AudioDispatcher {

  public static final String FORMAT_SAVE_PATH = "/sdcard/qiwu/audio/priority-%s.pcm";

  /**
   * Keyed by each filter's getPriority(), so iteration and chain order are ascending, and adding a
   * second filter with the same priority replaces the first.
   */
  public TreeMap<Integer, AudioFilter> audioFilters = new TreeMap<>();
  private boolean isSave = false;
  /**
   * Holds one open output stream per priority value, created lazily by trySave and reused on later
   * calls.
   */
  private SparseArray<OutputStream> saveSparseArray = new SparseArray<>();
  public Set<OnRecordListener> onRecordListeners = new LinkedHashSet<>();

  private void dispatchListener(byte[] buffer, int offset, int length) {
    // Iterates over a copy so that a listener can add or remove listeners inside onRecording
    // without a ConcurrentModificationException.
    for (OnRecordListener recordListener : new LinkedHashSet<>(onRecordListeners)) {
      recordListener.onRecording(buffer, offset, length);
    }
  }

  /**
   * Builds a filter reflectively through a public constructor. It returns null when clazz is null
   * or when lookup or construction throws, after printing the exception; with no args the
   * no-argument constructor is used.
   */
  private AudioFilter newAudioFilter(Class<? extends AudioFilter> clazz, Object[] args,
                                     Class[] paramsTypes) {
    if (clazz == null) {
      return null;
    }
    AudioFilter filter = null;
    try {
      Constructor constructor = null;
      if (args != null && args.length > 0) {
        constructor = clazz.getConstructor(paramsTypes);
      } else {
        constructor = clazz.getConstructor();
      }
      constructor.setAccessible(true);
      filter = (AudioFilter) constructor.newInstance(args);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return filter;
  }

  /**
   * The map key comes from the filter's own getPriority(), not from the priority argument.
   */
  public void addAudioFilter(AudioFilter filter, int priority) {
    audioFilters.put(filter.getPriority(), filter);
  }

  /**
   * Requires the class to have a public (AudioDispatcher, int) constructor; this dispatcher and
   * the priority are passed to it. If construction fails, the null result makes the put below
   * throw NullPointerException.
   */
  public void addAudioFilter(Class<? extends AudioFilter> clazz, int priority) {
    AudioFilter filter = newAudioFilter(clazz, new Object[]{this, priority},
        new Class[]{AudioDispatcher.class, Integer.TYPE});
    audioFilters.put(filter.getPriority(), filter);
  }

  public void addOnRecordListener(OnRecordListener listener) {
    if (!onRecordListeners.contains(listener)) {
      onRecordListeners.add(listener);
    }
  }

  public void dispatchAudio(int priority, byte[] buffer, int offset, int length) {
    if (isSave) {
      trySave(priority, buffer, offset, length);
    }
    AudioFilter nextAudioProcess = null;
    List<Integer> prioritys = new ArrayList<>(audioFilters.keySet());
    if (!prioritys.isEmpty()) {
      // indexOf gives -1 for a priority that is not a key, so nextIndex becomes 0 and the lowest
      // filter is chosen. For example, with keys [8, 128]: priority 8 goes to index 1 (filter
      // 128); priority 128 gives nextIndex 2, which is not less than 2, so the listeners receive
      // the chunk; priority 0 goes to filter 8.
      int nextIndex = prioritys.indexOf(priority) + 1;
      if (nextIndex < prioritys.size()) {
        nextAudioProcess = audioFilters.get(prioritys.get(nextIndex));
      }
    }
    if (nextAudioProcess == null) {
      dispatchListener(buffer, offset, length);
    } else {
      nextAudioProcess.filterAudio(buffer, offset, length);
    }
  }

  public Set<OnRecordListener> getOnRecordListeners() {
    return onRecordListeners;
  }

  /**
   * Returns 0 when there are no filters or when all of them succeed. Otherwise it returns the
   * first nonzero code, and the filters after that one are not initialized.
   */
  public int init() {
    int ret = 0;
    for (AudioFilter audioFilter : audioFilters.values()) {
      ret = audioFilter.init();
      if (ret != 0)
        break;
    }
    return ret;
  }

  public void release() {
    for (AudioFilter audioFilter : audioFilters.values()) {
      audioFilter.release();
    }
  }

  public void removeOnRecordListener(OnRecordListener listener) {
    onRecordListeners.remove(listener);
  }

  public void setSave(boolean save) {
    isSave = save;
  }

  /**
   * Opens a file lazily for each priority on first use; the %s in the cache path pattern becomes
   * the priority, so priority 8 writes to priority-8.pcm. If the file cannot be opened nothing is
   * saved for this call, and opening is tried again on the next call.
   */
  public void trySave(int priority, byte[] buffer, int offset, int length) {
    if (!isSave) {
      return;
    }
    OutputStream outputStream = saveSparseArray.get(priority);
    if (outputStream == null) {
      File file = new File(String.format(
          CommonUtils.buildCachePath(Global.getExternalCacheDir(), "qiwu/audio/priority-%s.pcm"), priority));
      if (!file.getParentFile().exists()) {
        file.getParentFile().mkdirs();
      }
      // Requests deletion of the file when the VM exits, so the captures only last for the process
      // lifetime.
      file.deleteOnExit();
      try {
        outputStream = new FileOutputStream(file);
        saveSparseArray.put(priority, outputStream);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
    }
    if (outputStream == null) {
      return;
    }
    try {
      outputStream.write(buffer, offset, length);
      // Flushing after every chunk keeps the file current if the process ends without closing the
      // stream.
      outputStream.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

}
