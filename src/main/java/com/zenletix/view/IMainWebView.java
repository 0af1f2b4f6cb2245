package com.zenletix.view;

/**
 * The app's main web page, as its fragment presents it. Nothing calls it through this interface
 * yet, so it declares no members.
 */
public interface IMainWebView {
}
