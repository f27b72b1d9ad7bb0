/*
 * Forwards start, stop, feed and release to an AudioRecorder created for the given uid.
 */
package com.quavador.kernel;

import com.quavador.AudioRecorder;

/**
 * 初始化音频
 * 开始录音请先创建AudioRecorder对象
 */
public class InitAudio {
	/**
	 * release() does not clear this field, so later calls still reach the released recorder.
	 */
	private AudioRecorder mUtil;
	public InitAudio(int uid) {
		mUtil = new AudioRecorder(uid);
	}

	/**
	 * 释放音频对象
	 */
	public void release() {
		if (mUtil != null) {
			mUtil.release();
		}
	}

	/**
	 * 开始录音
	 */
	public void start() {
		if (mUtil != null) {
			mUtil.start();
		}
	}

	/**
	 * 停止录音
	 */
	public void stop() {
		if (mUtil != null) {
			mUtil.stop();
		}
	}

	/**
	 * 获取音频数据
	 * @param audio 音频数据
	 * @return 处理后的音频数据，未初始化时返回null
	 */
	public byte[] syncFeed(byte[] audio) {
		if (mUtil != null) {
			return mUtil.feed(audio);
		}
		return null;
	}
}
