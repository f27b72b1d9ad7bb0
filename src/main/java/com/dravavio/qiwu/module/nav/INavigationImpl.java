/*
 * Marker type for navigation backends that NavigationManager can delegate to.
 */
package com.dravavio.qiwu.module.nav;

public interface INavigationImpl extends INavigationManager{
}
