package com.welleto.base.techinfra.reloadable;

/**
 * Implementations are polled by ReloadManager; reload runs once the time returned by schedule has
 * passed.
 */
public interface IReloadable {

	/**
	 * This interface is implemented by classes which is registered to be reload
	 * at interval by ReloadManager
	 * 
	 * @see ReloadManager
	 * @see ReloadException
	 */
	/**
	 * Method reload.
	 * 
	 * @throws ReloadException
	 */
	public void reload() throws ReloadException;

	/**
	 * Method clearCache.
	 */
	public void clearCache();

	/**
	 * Return the schedule time for this re load.
	 */
	public long schedule(long currentDate) throws Exception;

}
