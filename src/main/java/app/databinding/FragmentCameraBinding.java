/*
 * Exposes typed references to the capture button and camera preview of the fragment_camera layout.
 * A subclass passes in the matched views, and inflate is the entry point that builds the whole
 * binding from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  public final ImageButton cameraCaptureButton;

  public final PreviewView previewView;

  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton captureButton, Guideline guidelineCamera, PreviewView previewView,
      View shutterButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCaptureButton = captureButton;
    this.previewView = previewView;
  }

  /**
   * Inflates R.layout.fragment_camera through the default binding component and casts the result
   * to this type. attachToParent decides whether the new root is added to parent.
   */
  public static FragmentCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
