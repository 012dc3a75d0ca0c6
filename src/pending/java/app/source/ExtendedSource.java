/*
 * Extends LayoutSource and ThemeSource with getters returning a TypeList layout, a ResourceSource
 * theme, a NamedItem and a ProviderSource.
 */
package app.source;

import app.descriptor.LayoutSource;
import app.descriptor.ThemeSource;

import propagation.TypeList;

import app.theme.ResourceSource;

import app.provider.ProviderSource;

public interface ExtendedSource extends LayoutSource, ThemeSource {
    TypeList getLayout();

    ResourceSource getTheme();

    NamedItem getNamedItem();

    ProviderSource getProvider();
}
