package com.talvito.screenmirroringscreencasting.ui.castVideo;

/**
 * The component implements this so the fragment's injected fields get filled in.
 */
public interface CastVideoFragment_GeneratedInjector {
  void injectCastVideoFragment(CastVideoFragment castVideoFragment);
}
