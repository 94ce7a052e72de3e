package com.student.oclass.common;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Holds, among other things, the nested accessors that read the shape, logic and
 * digital texture atlases from the asset manager and expose their named regions
 * as fields.
 */
public class Assets implements Disposable {

  /**
   * Shared by the three nested accessor classes. Each one reads from it in its constructor, so it
   * has to be assigned, and the atlases loaded, before any accessor is created.
   */
  private AssetManager mAssetManager;

  /**
   * Non-static inner class, so an instance can only be made from an Assets instance and keeps a
   * reference to it. In this atlas only cp1 lacks a z3 region; cp2 through cp9 each have three.
   */
  public class AssetgetShapeSource {
    public final TextureAtlas shapeatlas;
    public final Array<TextureAtlas.AtlasRegion> backplane;

    public final TextureRegion cp1z1;
    public final TextureRegion cp1z2;
    public final Array<TextureAtlas.AtlasRegion> cp1s;
    public final Array<TextureAtlas.AtlasRegion> cp1p;
    public final Array<TextureAtlas.AtlasRegion> cp1pw;

    public final TextureRegion cp2z1;
    public final TextureRegion cp2z2;
    public final TextureRegion cp2z3;
    public final Array<TextureAtlas.AtlasRegion> cp2s;
    public final Array<TextureAtlas.AtlasRegion> cp2p;
    public final Array<TextureAtlas.AtlasRegion> cp2pw;

    public final TextureRegion cp3z1;
    public final TextureRegion cp3z2;
    public final TextureRegion cp3z3;
    public final Array<TextureAtlas.AtlasRegion> cp3s;
    public final Array<TextureAtlas.AtlasRegion> cp3p;
    public final Array<TextureAtlas.AtlasRegion> cp3pw;

    public final TextureRegion cp4z1;
    public final TextureRegion cp4z2;
    public final TextureRegion cp4z3;
    public final Array<TextureAtlas.AtlasRegion> cp4s;
    public final Array<TextureAtlas.AtlasRegion> cp4p;
    public final Array<TextureAtlas.AtlasRegion> cp4pw;

    public final TextureRegion cp5z1;
    public final TextureRegion cp5z2;
    public final TextureRegion cp5z3;
    public final Array<TextureAtlas.AtlasRegion> cp5s;
    public final Array<TextureAtlas.AtlasRegion> cp5p;
    public final Array<TextureAtlas.AtlasRegion> cp5pw;

    public final TextureRegion cp6z1;
    public final TextureRegion cp6z2;
    public final TextureRegion cp6z3;
    public final Array<TextureAtlas.AtlasRegion> cp6s;
    public final Array<TextureAtlas.AtlasRegion> cp6p;
    public final Array<TextureAtlas.AtlasRegion> cp6pw;

    public final TextureRegion cp7z1;
    public final TextureRegion cp7z2;
    public final TextureRegion cp7z3;
    public final Array<TextureAtlas.AtlasRegion> cp7s;
    public final Array<TextureAtlas.AtlasRegion> cp7p;
    public final Array<TextureAtlas.AtlasRegion> cp7pw;

    public final TextureRegion cp8z1;
    public final TextureRegion cp8z2;
    public final TextureRegion cp8z3;
    public final Array<TextureAtlas.AtlasRegion> cp8s;
    public final Array<TextureAtlas.AtlasRegion> cp8p;
    public final Array<TextureAtlas.AtlasRegion> cp8pw;

    public final TextureRegion cp9z1;
    public final TextureRegion cp9z2;
    public final TextureRegion cp9z3;
    public final Array<TextureAtlas.AtlasRegion> cp9s;
    public final Array<TextureAtlas.AtlasRegion> cp9p;
    public final Array<TextureAtlas.AtlasRegion> cp9pw;

    /**
     * Create it as assets.new AssetgetShapeSource() only after atlas/shape.atlas has finished
     * loading in mAssetManager. Otherwise the first line throws: a NullPointerException if the
     * manager is unset, or a GdxRuntimeException from get if the atlas is not loaded. All regions
     * are looked up once here, so an existing instance never sees a later reload of the atlas.
     */
    public AssetgetShapeSource() {
      // The atlas stays owned by the asset manager. Unloading it there disposes the textures
      // behind every region held in these fields.
      shapeatlas = mAssetManager.get("atlas/shape.atlas",TextureAtlas.class);;
      // findRegions never returns null. With no matching name the array is simply empty, so
      // callers must check size before indexing.
      backplane = shapeatlas.findRegions("backplane");
      // findRegion returns null when the atlas has no region of that name. A renamed or missing
      // image therefore fails only when the null field is used, not here.
      cp1z1 = shapeatlas.findRegion("cp1z1");
      cp1z2 = shapeatlas.findRegion("cp1z2");
      // Matching regions come back ordered by index from smallest to largest. For example, cp1s_0,
      // cp1s_1 and cp1s_2 arrive in that order, so frame order follows the numeric suffixes in the
      // atlas.
      cp1s = shapeatlas.findRegions("cp1s");
      cp1p = shapeatlas.findRegions("cp1p");
      cp1pw = shapeatlas.findRegions("cp1pw");

      cp2z1 = shapeatlas.findRegion("cp2z1");
      cp2z2 = shapeatlas.findRegion("cp2z2");
      cp2z3 = shapeatlas.findRegion("cp2z3");
      cp2s = shapeatlas.findRegions("cp2s");
      cp2p = shapeatlas.findRegions("cp2p");
      cp2pw = shapeatlas.findRegions("cp2pw");

      cp3z1 = shapeatlas.findRegion("cp3z1");
      cp3z2 = shapeatlas.findRegion("cp3z2");
      cp3z3 = shapeatlas.findRegion("cp3z3");
      cp3s = shapeatlas.findRegions("cp3s");
      cp3p = shapeatlas.findRegions("cp3p");
      cp3pw = shapeatlas.findRegions("cp3pw");

      cp4z1 = shapeatlas.findRegion("cp4z1");
      cp4z2 = shapeatlas.findRegion("cp4z2");
      cp4z3 = shapeatlas.findRegion("cp4z3");
      cp4s = shapeatlas.findRegions("cp4s");
      cp4p = shapeatlas.findRegions("cp4p");
      cp4pw = shapeatlas.findRegions("cp4pw");

      cp5z1 = shapeatlas.findRegion("cp5z1");
      cp5z2 = shapeatlas.findRegion("cp5z2");
      cp5z3 = shapeatlas.findRegion("cp5z3");
      cp5s = shapeatlas.findRegions("cp5s");
      cp5p = shapeatlas.findRegions("cp5p");
      cp5pw = shapeatlas.findRegions("cp5pw");

      cp6z1 = shapeatlas.findRegion("cp6z1");
      cp6z2 = shapeatlas.findRegion("cp6z2");
      cp6z3 = shapeatlas.findRegion("cp6z3");
      cp6s = shapeatlas.findRegions("cp6s");
      cp6p = shapeatlas.findRegions("cp6p");
      cp6pw = shapeatlas.findRegions("cp6pw");

      cp7z1 = shapeatlas.findRegion("cp7z1");
      cp7z2 = shapeatlas.findRegion("cp7z2");
      cp7z3 = shapeatlas.findRegion("cp7z3");
      cp7s = shapeatlas.findRegions("cp7s");
      cp7p = shapeatlas.findRegions("cp7p");
      cp7pw = shapeatlas.findRegions("cp7pw");

      cp8z1 = shapeatlas.findRegion("cp8z1");
      cp8z2 = shapeatlas.findRegion("cp8z2");
      cp8z3 = shapeatlas.findRegion("cp8z3");
      cp8s = shapeatlas.findRegions("cp8s");
      cp8p = shapeatlas.findRegions("cp8p");
      cp8pw = shapeatlas.findRegions("cp8pw");

      cp9z1 = shapeatlas.findRegion("cp9z1");
      cp9z2 = shapeatlas.findRegion("cp9z2");
      cp9z3 = shapeatlas.findRegion("cp9z3");
      cp9s = shapeatlas.findRegions("cp9s");
      cp9p = shapeatlas.findRegions("cp9p");
      cp9pw = shapeatlas.findRegions("cp9pw");

    }
  }

  /**
   * Same layout as AssetgetShapeSource, but it reads atlas/logic.atlas. Here cp1 to cp4 have only
   * z1 and z2, and z3 starts at cp5. Each name string must exist in this atlas exactly as written.
   */
  public class AssetgetLogicSource {
    public final TextureAtlas logicatlas;
    public final Array<TextureAtlas.AtlasRegion> backplane;

    public final TextureRegion cp1z1;
    public final TextureRegion cp1z2;
    public final Array<TextureAtlas.AtlasRegion> cp1s;
    public final Array<TextureAtlas.AtlasRegion> cp1p;
    public final Array<TextureAtlas.AtlasRegion> cp1pw;

    public final TextureRegion cp2z1;
    public final TextureRegion cp2z2;
    public final Array<TextureAtlas.AtlasRegion> cp2s;
    public final Array<TextureAtlas.AtlasRegion> cp2p;
    public final Array<TextureAtlas.AtlasRegion> cp2pw;

    public final TextureRegion cp3z1;
    public final TextureRegion cp3z2;
    public final Array<TextureAtlas.AtlasRegion> cp3s;
    public final Array<TextureAtlas.AtlasRegion> cp3p;
    public final Array<TextureAtlas.AtlasRegion> cp3pw;

    public final TextureRegion cp4z1;
    public final TextureRegion cp4z2;
    public final Array<TextureAtlas.AtlasRegion> cp4s;
    public final Array<TextureAtlas.AtlasRegion> cp4p;
    public final Array<TextureAtlas.AtlasRegion> cp4pw;

    public final TextureRegion cp5z1;
    public final TextureRegion cp5z2;
    public final TextureRegion cp5z3;
    public final Array<TextureAtlas.AtlasRegion> cp5s;
    public final Array<TextureAtlas.AtlasRegion> cp5p;
    public final Array<TextureAtlas.AtlasRegion> cp5pw;

    public final TextureRegion cp6z1;
    public final TextureRegion cp6z2;
    public final TextureRegion cp6z3;
    public final Array<TextureAtlas.AtlasRegion> cp6s;
    public final Array<TextureAtlas.AtlasRegion> cp6p;
    public final Array<TextureAtlas.AtlasRegion> cp6pw;

    public final TextureRegion cp7z1;
    public final TextureRegion cp7z2;
    public final TextureRegion cp7z3;
    public final Array<TextureAtlas.AtlasRegion> cp7s;
    public final Array<TextureAtlas.AtlasRegion> cp7p;
    public final Array<TextureAtlas.AtlasRegion> cp7pw;

    public final TextureRegion cp8z1;
    public final TextureRegion cp8z2;
    public final TextureRegion cp8z3;
    public final Array<TextureAtlas.AtlasRegion> cp8s;
    public final Array<TextureAtlas.AtlasRegion> cp8p;
    public final Array<TextureAtlas.AtlasRegion> cp8pw;

    public final TextureRegion cp9z1;
    public final TextureRegion cp9z2;
    public final TextureRegion cp9z3;
    public final Array<TextureAtlas.AtlasRegion> cp9s;
    public final Array<TextureAtlas.AtlasRegion> cp9p;
    public final Array<TextureAtlas.AtlasRegion> cp9pw;

    /**
     * Same preconditions as the shape constructor: mAssetManager must be set and atlas/logic.atlas
     * fully loaded, or get throws before any field is assigned.
     */
    public AssetgetLogicSource() {
      // Because every field is final and assigned only here, a missing atlas aborts construction
      // entirely rather than leaving a half-filled accessor.
      logicatlas = mAssetManager.get("atlas/logic.atlas",TextureAtlas.class);;
      backplane = logicatlas.findRegions("backplane");
      cp1z1 = logicatlas.findRegion("cp1z1");
      cp1z2 = logicatlas.findRegion("cp1z2");
      cp1s = logicatlas.findRegions("cp1s");
      cp1p = logicatlas.findRegions("cp1p");
      cp1pw = logicatlas.findRegions("cp1pw");

      cp2z1 = logicatlas.findRegion("cp2z1");
      cp2z2 = logicatlas.findRegion("cp2z2");
      cp2s = logicatlas.findRegions("cp2s");
      cp2p = logicatlas.findRegions("cp2p");
      cp2pw = logicatlas.findRegions("cp2pw");

      cp3z1 = logicatlas.findRegion("cp3z1");
      cp3z2 = logicatlas.findRegion("cp3z2");
      cp3s = logicatlas.findRegions("cp3s");
      cp3p = logicatlas.findRegions("cp3p");
      cp3pw = logicatlas.findRegions("cp3pw");

      cp4z1 = logicatlas.findRegion("cp4z1");
      cp4z2 = logicatlas.findRegion("cp4z2");
      cp4s = logicatlas.findRegions("cp4s");
      cp4p = logicatlas.findRegions("cp4p");
      cp4pw = logicatlas.findRegions("cp4pw");

      cp5z1 = logicatlas.findRegion("cp5z1");
      cp5z2 = logicatlas.findRegion("cp5z2");
      cp5z3 = logicatlas.findRegion("cp5z3");
      cp5s = logicatlas.findRegions("cp5s");
      cp5p = logicatlas.findRegions("cp5p");
      cp5pw = logicatlas.findRegions("cp5pw");

      cp6z1 = logicatlas.findRegion("cp6z1");
      cp6z2 = logicatlas.findRegion("cp6z2");
      cp6z3 = logicatlas.findRegion("cp6z3");
      cp6s = logicatlas.findRegions("cp6s");
      cp6p = logicatlas.findRegions("cp6p");
      cp6pw = logicatlas.findRegions("cp6pw");

      cp7z1 = logicatlas.findRegion("cp7z1");
      cp7z2 = logicatlas.findRegion("cp7z2");
      cp7z3 = logicatlas.findRegion("cp7z3");
      cp7s = logicatlas.findRegions("cp7s");
      cp7p = logicatlas.findRegions("cp7p");
      cp7pw = logicatlas.findRegions("cp7pw");

      cp8z1 = logicatlas.findRegion("cp8z1");
      cp8z2 = logicatlas.findRegion("cp8z2");
      cp8z3 = logicatlas.findRegion("cp8z3");
      cp8s = logicatlas.findRegions("cp8s");
      cp8p = logicatlas.findRegions("cp8p");
      cp8pw = logicatlas.findRegions("cp8pw");

      cp9z1 = logicatlas.findRegion("cp9z1");
      cp9z2 = logicatlas.findRegion("cp9z2");
      cp9z3 = logicatlas.findRegion("cp9z3");
      cp9s = logicatlas.findRegions("cp9s");
      cp9p = logicatlas.findRegions("cp9p");
      cp9pw = logicatlas.findRegions("cp9pw");

    }
  }

  /**
   * Reads atlas/digital.atlas. cp1 and cp2 have no z3 region, and unlike the other two accessors
   * this one also has a cp10 group.
   */
  public class AssetgetDigitalSource{
    public final TextureAtlas digitalatlas;
    public final Array<TextureAtlas.AtlasRegion> backplane;

    public final TextureRegion cp1z1;
    public final TextureRegion cp1z2;
    public final Array<TextureAtlas.AtlasRegion> cp1s;
    public final Array<TextureAtlas.AtlasRegion> cp1p;
    public final Array<TextureAtlas.AtlasRegion> cp1pw;

    public final TextureRegion cp2z1;
    public final TextureRegion cp2z2;
    public final Array<TextureAtlas.AtlasRegion> cp2s;
    public final Array<TextureAtlas.AtlasRegion> cp2p;
    public final Array<TextureAtlas.AtlasRegion> cp2pw;

    public final TextureRegion cp3z1;
    public final TextureRegion cp3z2;
    public final TextureRegion cp3z3;
    public final Array<TextureAtlas.AtlasRegion> cp3s;
    public final Array<TextureAtlas.AtlasRegion> cp3p;
    public final Array<TextureAtlas.AtlasRegion> cp3pw;

    public final TextureRegion cp4z1;
    public final TextureRegion cp4z2;
    public final TextureRegion cp4z3;
    public final Array<TextureAtlas.AtlasRegion> cp4s;
    public final Array<TextureAtlas.AtlasRegion> cp4p;
    public final Array<TextureAtlas.AtlasRegion> cp4pw;

    public final TextureRegion cp5z1;
    public final TextureRegion cp5z2;
    public final TextureRegion cp5z3;
    public final Array<TextureAtlas.AtlasRegion> cp5s;
    public final Array<TextureAtlas.AtlasRegion> cp5p;
    public final Array<TextureAtlas.AtlasRegion> cp5pw;

    public final TextureRegion cp6z1;
    public final TextureRegion cp6z2;
    public final TextureRegion cp6z3;
    public final Array<TextureAtlas.AtlasRegion> cp6s;
    public final Array<TextureAtlas.AtlasRegion> cp6p;
    public final Array<TextureAtlas.AtlasRegion> cp6pw;

    public final TextureRegion cp7z1;
    public final TextureRegion cp7z2;
    public final TextureRegion cp7z3;
    public final Array<TextureAtlas.AtlasRegion> cp7s;
    public final Array<TextureAtlas.AtlasRegion> cp7p;
    public final Array<TextureAtlas.AtlasRegion> cp7pw;

    public final TextureRegion cp8z1;
    public final TextureRegion cp8z2;
    public final TextureRegion cp8z3;
    public final Array<TextureAtlas.AtlasRegion> cp8s;
    public final Array<TextureAtlas.AtlasRegion> cp8p;
    public final Array<TextureAtlas.AtlasRegion> cp8pw;

    public final TextureRegion cp9z1;
    public final TextureRegion cp9z2;
    public final TextureRegion cp9z3;
    public final Array<TextureAtlas.AtlasRegion> cp9s;
    public final Array<TextureAtlas.AtlasRegion> cp9p;
    public final Array<TextureAtlas.AtlasRegion> cp9pw;

    public final TextureRegion cp10z1;
    public final TextureRegion cp10z2;
    public final TextureRegion cp10z3;
    public final Array<TextureAtlas.AtlasRegion> cp10s;
    public final Array<TextureAtlas.AtlasRegion> cp10p;
    public final Array<TextureAtlas.AtlasRegion> cp10pw;

    /**
     * Same preconditions as the other accessors: atlas/digital.atlas must already be loaded in
     * mAssetManager when this runs.
     */
    public AssetgetDigitalSource() {
      digitalatlas = mAssetManager.get("atlas/digital.atlas", TextureAtlas.class);
      backplane = digitalatlas.findRegions("backplane");
      cp1z1 = digitalatlas.findRegion("cp1z1");
      cp1z2 = digitalatlas.findRegion("cp1z2");
      cp1s = digitalatlas.findRegions("cp1s");
      cp1p = digitalatlas.findRegions("cp1p");
      cp1pw = digitalatlas.findRegions("cp1pw");

      cp2z1 = digitalatlas.findRegion("cp2z1");
      cp2z2 = digitalatlas.findRegion("cp2z2");
      cp2s = digitalatlas.findRegions("cp2s");
      cp2p = digitalatlas.findRegions("cp2p");
      cp2pw = digitalatlas.findRegions("cp2pw");

      cp3z1 = digitalatlas.findRegion("cp3z1");
      cp3z2 = digitalatlas.findRegion("cp3z2");
      cp3z3 = digitalatlas.findRegion("cp3z3");
      cp3s = digitalatlas.findRegions("cp3s");
      cp3p = digitalatlas.findRegions("cp3p");
      cp3pw = digitalatlas.findRegions("cp3pw");

      cp4z1 = digitalatlas.findRegion("cp4z1");
      cp4z2 = digitalatlas.findRegion("cp4z2");
      cp4z3 = digitalatlas.findRegion("cp4z3");
      cp4s = digitalatlas.findRegions("cp4s");
      cp4p = digitalatlas.findRegions("cp4p");
      cp4pw = digitalatlas.findRegions("cp4pw");

      cp5z1 = digitalatlas.findRegion("cp5z1");
      cp5z2 = digitalatlas.findRegion("cp5z2");
      cp5z3 = digitalatlas.findRegion("cp5z3");
      cp5s = digitalatlas.findRegions("cp5s");
      cp5p = digitalatlas.findRegions("cp5p");
      cp5pw = digitalatlas.findRegions("cp5pw");

      cp6z1 = digitalatlas.findRegion("cp6z1");
      cp6z2 = digitalatlas.findRegion("cp6z2");
      cp6z3 = digitalatlas.findRegion("cp6z3");
      cp6s = digitalatlas.findRegions("cp6s");
      cp6p = digitalatlas.findRegions("cp6p");
      cp6pw = digitalatlas.findRegions("cp6pw");

      cp7z1 = digitalatlas.findRegion("cp7z1");
      cp7z2 = digitalatlas.findRegion("cp7z2");
      cp7z3 = digitalatlas.findRegion("cp7z3");
      cp7s = digitalatlas.findRegions("cp7s");
      cp7p = digitalatlas.findRegions("cp7p");
      cp7pw = digitalatlas.findRegions("cp7pw");

      cp8z1 = digitalatlas.findRegion("cp8z1");
      cp8z2 = digitalatlas.findRegion("cp8z2");
      cp8z3 = digitalatlas.findRegion("cp8z3");
      cp8s = digitalatlas.findRegions("cp8s");
      cp8p = digitalatlas.findRegions("cp8p");
      cp8pw = digitalatlas.findRegions("cp8pw");

      cp9z1 = digitalatlas.findRegion("cp9z1");
      cp9z2 = digitalatlas.findRegion("cp9z2");
      cp9z3 = digitalatlas.findRegion("cp9z3");
      cp9s = digitalatlas.findRegions("cp9s");
      cp9p = digitalatlas.findRegions("cp9p");
      cp9pw = digitalatlas.findRegions("cp9pw");

      // The cp10 group is looked up only in this atlas. A region absent here still yields null for
      // the z fields and empty arrays for the s, p and pw fields, as with every other group.
      cp10z1 = digitalatlas.findRegion("cp10z1");
      cp10z2 = digitalatlas.findRegion("cp10z2");
      cp10z3 = digitalatlas.findRegion("cp10z3");
      cp10s = digitalatlas.findRegions("cp10s");
      cp10p = digitalatlas.findRegions("cp10p");
      cp10pw = digitalatlas.findRegions("cp10pw");
    }

  }

}
