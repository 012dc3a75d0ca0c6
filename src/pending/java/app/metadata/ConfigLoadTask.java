/*
 * Builds a transformed result on demand: invoke reads the current descriptor from the observable,
 * layers two copies over the stored MetadataConfig, and passes the outcome with the stored
 * type-parameter descriptor to the sender's delegate adapter.
 */
package app.metadata;

import app.descriptor.DeclarationDescriptor;
import app.descriptor.TypeParameterDescriptor;

import app.options.OptionsProvider;

import app.adapter.DelegatingAdapter;

import app.request.RequestSender;

import app.observable.Observable;

import app.function.Function0;

public final class ConfigLoadTask implements Function0 {
    public final RequestSender source;
    public final TypeParameterDescriptor parser;
    public final MetadataConfig cache;
    public final Observable loader;
    public final OptionsProvider options;

    public ConfigLoadTask(RequestSender source, TypeParameterDescriptor childDeserializer, MetadataConfig metadataConfig, Observable observable, OptionsProvider metadataProvider) {
        this.source = source;
        this.parser = childDeserializer;
        this.cache = metadataConfig;
        this.loader = observable;
        this.options = metadataProvider;
    }

    @Override
    public final Object invoke() {
        DeclarationDescriptor descriptor = this.loader.getValue();
        // The inner copy passes the descriptor's annotation set, or null when the observable
        // yields no descriptor; the outer copy passes the options provider's enabled flag.
        // source.delegate must be a DelegatingAdapter or the cast throws.
        return ((DelegatingAdapter) this.source.delegate).transform(this.parser, MetadataConfig.copy(MetadataConfig.copy(this.cache, null, false, null, descriptor != null ? descriptor.getAnnotationSet() : null, 31), null, this.options.isEnabled(), null, null, 59));
    }
}
