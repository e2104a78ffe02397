/*
 * Declares an empty class with no members or behaviour.
 */
package xyl.yoa.app.utils

class BannerLoader
