/*
 * Two kinds of work entry: a group of apps, or a single app.
 */
package com.privira.ruiyun.mvi.main.model;

public enum WORK_APP_TYPE {
    APP_GROUP,
    APP,
}
