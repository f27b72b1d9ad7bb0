package com.dravavio.qiwu.module.system;

/**
 * <p>
 * <b>Class Name:</b> ISystemControlImpl <br>
 * <b>Description:</b>  对接第三方需要实现的控制接口 <br>
 */
public interface ISystemControlImpl extends ISystemManager {
}
