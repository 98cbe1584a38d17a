/*
 * One page of a paged list from the server, along with the page position.
 */
package com.dalsavel.app.entity.view;

import java.util.List;

public class Page<T> {
    public List<T> data;
    public int current_page;
    public int last_page;

    public List<T> getData() { return data; }

    /**
     * Example: page 2 of 5 gives true and page 5 of 5 gives false. If both fields are missing they
     * are 0, and the result is false.
     */
    public boolean hasNex() {
        return current_page < last_page;
    }
}
