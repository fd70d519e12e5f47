/*
 * The DisposableEffect of SearchUiKt.SearchResultsSection over its LibraryRepository (kind 8):
 * when the controller is replaced or the section leaves the composition, the controller stops,
 * so no fetch of it publishes any more, and the jobs of both request states are cancelled.
 */
package ui;

import app.iptv.LibraryRepository;

public final class ControllerCloser implements K4.c_2 {
    public final int kind;
    public final LibraryRepository controller;

    public ControllerCloser(int kind, LibraryRepository controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object a(Object scope) {
        LibraryRepository controller = this.controller;
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
            synchronized (controller.lock) {
                controller.stopped = true;
                LibraryRepository.reset(controller.remoteState);
                LibraryRepository.reset(controller.localState);
            }
        };
    }
}
