/*
 * Marker type for radio backends that RadioPlayManager can delegate to.
 */
package com.dravavio.qiwu.module.media.radio;

import com.dravavio.qiwu.module.media.IMediaPlayManager;

public interface IRadioPlayImpl extends IMediaPlayManager {
}
