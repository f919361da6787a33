/*
 * Asks the backend, through the specification API, for the ID-photo specification groups stored
 * under one config name, and hands the list to the caller's callback.
 */
package app.repository;

import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.List;

import common.Logger;

import app.net.ResponseCallback;

import viewmodel.WebViewModel;

import idphoto.api.SpecificationApi;

public class SpecificationRepository extends WebViewModel {
    /**
     * The name of the backend config that holds the ID-photo specification groups.
     */
    private static final String CONFIG_NAME = "zjz";

    public void getSpecificationConfigs(ResponseCallback<List<SpecificationConfigGroup>> callback) {
        Logger.debug(tag, "getSpecificationConfigs(callback)");
        // enqueue returns at once, and the groups reach callback later.
        getApi(SpecificationApi.class).fetchSpecificationConfigs(CONFIG_NAME).enqueue(callback);
    }
}
