// Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion, the library's spelling): where DefaultDecoration puts its gaps.
package com.drake.brv.annotaion

enum class DividerOrientation { VERTICAL, HORIZONTAL }
