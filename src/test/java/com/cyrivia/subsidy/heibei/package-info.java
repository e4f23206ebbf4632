/**
 * The tests share one Robolectric sandbox (one graphics mode for all), and so one stubs server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.cyrivia.subsidy.heibei;

import org.robolectric.annotation.GraphicsMode;
