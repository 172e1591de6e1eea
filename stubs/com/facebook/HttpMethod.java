/* Stand-in for the Facebook SDK's Graph request methods (the SDK is not rebuilt). */
package com.facebook;

/**
 * DELETE, which the SDK's enum also has, is missing here.
 */
public enum HttpMethod {
    GET, POST
}
