package com.app.lezan.bean;

/**
 * An empty class: no fields, no methods, no data.
 */
public class ConfirmOrderBean {
}
