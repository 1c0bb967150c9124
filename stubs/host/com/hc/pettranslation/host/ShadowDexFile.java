package com.hc.pettranslation.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the device, compiled for tests only: on a device ARouter finds its route tables by
 * listing the classes of the app's dex files. Robolectric's DexFile lists nothing, so this shadow
 * lists the classes in the class path's folders (the app's, its unpacked libraries' and the
 * tests'); the jars, android-all among them, are left out.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    private static List<String> classNames;

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    private static synchronized List<String> classNames() {
        if (classNames == null) {
            classNames = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
                    .map(File::new).filter(File::isDirectory)
                    .flatMap(ShadowDexFile::classesIn)
                    .collect(Collectors.toList());
        }
        return classNames;
    }

    private static Stream<String> classesIn(File dir) {
        Path root = dir.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList()).stream();
        } catch (IOException e) {
            return Stream.empty();
        }
    }
}
