package com.welleto.base.uiinfra.common;

/**
 * IPin : marker interface.
 */
public interface IPin {

}
