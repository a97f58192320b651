package com.bribero.networklib.entity;

/**
 * Plain result of a call whose answer carries no data: the server's code and message.
 */
public class BaseEntity {
    public int code;
    public String message;
}
