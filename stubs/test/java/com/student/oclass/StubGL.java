/*
 * A java.lang.reflect.Proxy answers every GL20 and GL10 call through one method, handing out ids
 * from a single shared static counter.
 */
package com.student.oclass;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Device stand-in (test side): a GL20 that draws nothing but answers as a working driver would
 * (new ids, shaders that compile and link, a complete frame buffer, large limits), and a GL10
 * that names an OpenGL ES 2.0 driver.
 */
public final class StubGL {
    private static int lastId;

    private StubGL() {
    }

    public static final GL20 GL20 = (GL20) Proxy.newProxyInstance(StubGL.class.getClassLoader(),
            new Class<?>[] {GL20.class}, (proxy, method, args) -> answer(method.getName(), args, method.getReturnType()));

    public static final GL10 GL10 = (GL10) Proxy.newProxyInstance(StubGL.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> answer(method.getName(), args, method.getReturnType()));

    private static Object answer(String name, Object[] args, Class<?> type) {
        if (name.startsWith("glGen") && args != null && args.length == 2 && args[1] instanceof IntBuffer) {
            IntBuffer ids = (IntBuffer) args[1];
            for (int i = 0; i < (Integer) args[0]; i++) ids.put(ids.position() + i, ++lastId);
            return null;
        }
        switch (name) {
            case "glGetShaderiv":
                ((IntBuffer) args[2]).put(0, 1);
                return null;
            case "glGetProgramiv":
                ((IntBuffer) args[2]).put(0, (Integer) args[1] == com.badlogic.gdx.graphics.GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
            case "glGetIntegerv":
                ((IntBuffer) args[1]).put(0, 8192);
                return null;
            case "glCheckFramebufferStatus":
                return com.badlogic.gdx.graphics.GL20.GL_FRAMEBUFFER_COMPLETE;
            // Here any glGetString name gives this version text, unlike a real driver, which
            // answers according to the name asked.
            case "glGetString":
                return "OpenGL ES 2.0";
            default:
                break;
        }
        if (type == int.class) {
            return name.startsWith("glGen") || name.startsWith("glCreate") || name.endsWith("Location") ? ++lastId : 0;
        }
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == String.class) return "";
        return null;
    }
}
