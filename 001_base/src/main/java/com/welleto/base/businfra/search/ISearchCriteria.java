package com.welleto.base.businfra.search;

import java.io.Serializable;

/**
 * This is the interface for the Search Strategy, it specifes the search to
 * control the range of fetches.
 */
public interface ISearchCriteria extends Serializable {
    /**
     * The start index and item count bound which rows are fetched.
     */
    public void setStartIndex(int nStart);

    public void setNItems(int nSize);

    public int getStartIndex();

    public int getNItems();
}
