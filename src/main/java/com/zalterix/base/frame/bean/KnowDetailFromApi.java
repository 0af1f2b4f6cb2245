package com.zalterix.base.frame.bean;

/**
 * A knowledge's detail as the server gives it, for the comment bar.
 */
public class KnowDetailFromApi {
}
