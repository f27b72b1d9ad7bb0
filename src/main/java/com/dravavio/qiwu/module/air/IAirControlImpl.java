package com.dravavio.qiwu.module.air;

/**
 * @ClassName: IAirControlImpl
 */
public interface IAirControlImpl extends IAirControlManager {
}
