/*
 * Holds the App passed at construction and returns it through getApp().
 */
package com.zenmefen.witpark.di.module;

import com.zenmefen.witpark.app.App;

public class AppModule {
    private final App app;

    public AppModule(App app){
        this.app = app;
    }

    App getApp(){
        return app;
    }




}
