package com.huawei.hwmfoundation.base;

import java.io.Serializable;

/**
 * Common base of the meeting side's plain data models (configs, DAO rows, server results); they
 * are read and written by Gson and passed between screens, so the base is serializable and adds
 * no members of its own.
 */
public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
