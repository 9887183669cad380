/*
 * Empty marker interface with no members, implemented by MontserratBoldSpannableConfig.
 */
package com.zenmeren.uaresafe.utils.spannableConfig;

public interface SpannableConfig {

}
