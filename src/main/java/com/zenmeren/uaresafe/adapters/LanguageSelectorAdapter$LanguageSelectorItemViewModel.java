/*
 * Carries the language code that one language row's layout binds to.
 */
package com.zenmeren.uaresafe.adapters;

public final class LanguageSelectorAdapter$LanguageSelectorItemViewModel {

    public String language;
}
