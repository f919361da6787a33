/*
 * Returns image paths from MediaImageQuery, passing the page size together with a fixed second
 * argument of 50.
 */
package app.repository;

import app.util2.MediaImageQuery;

import java.util.List;

import viewmodel.WebViewModel;

public class ListRepository extends WebViewModel {
    public List<String> getPhotoList(int PAGE_SIZE) {
        return MediaImageQuery.queryImagePaths(PAGE_SIZE, 50);
    }
}
