package com.privira.ruiyun.mvi.accountlogin.model;

/**
 * @description: 数据清除事件
 */
public final class DataCleanMessage {
}
