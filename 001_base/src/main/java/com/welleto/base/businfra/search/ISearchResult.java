package com.welleto.base.businfra.search;

import java.io.Serializable;

/**
 * This is the interface to represent the result of the Search. It specifies the actual
 * controls for the fetches.
 */
public interface ISearchResult extends Serializable {

    /**
     * Describes which slice of the full result was returned.
     */
    public int getStartIndex();

    public int getCurrentIndex();

    public int getNItems();
}
