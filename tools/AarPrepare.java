/*
 * Prepares the Android pieces a plain Java build lacks, all in one run of main. main sets the
 * shared base and target paths first, and unpack and its helpers resolve their paths against
 * target, so they only work after main has set it. Every AAR passes through unpack, which extracts
 * it once under target/aar and copies its jar classes out; for main AARs only, it also collects
 * the library's manifest package and a compiled res zip. main then adds the two local res folders,
 * hands every zip to a single aapt2 link and writes the Robolectric config, while run stops the
 * whole step on any non-zero tool exit.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The build step that Maven lacks for Android libraries (run by exec-maven-plugin in generate-sources).
 * Reads the AAR lists that dependency:build-classpath wrote, unpacks each AAR, puts its classes.jar and
 * libs/*.jar into target/classes (test-only AARs into target/test-classes), links src/main/res and
 * stubs/res with every AAR's res/ through aapt2, writes R for the app and for each library package,
 * and the test_config.properties by which Robolectric finds the manifest and the resources apk.
 * Usage: java AarPrepare.java BASEDIR FRAMEWORK_RES_APK
 */
public class AarPrepare {
    /**
     * target is base/target, the root under which every file this tool writes or caches is placed.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path framework = Paths.get(args[1]);
        List<Path> main = readList(target.resolve("aar-main.txt"));
        List<Path> test = new ArrayList<>(readList(target.resolve("aar-test.txt")));
        // An AAR named on both lists stays only with main, so its classes land in target/classes
        // and not a second time in test-classes.
        test.removeAll(main);

        List<Path> resZips = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // Main AARs are handled first, so resZips holds the libraries' zips ahead of the two local
        // folders added below.
        for (Path aar : main) unpack(aar, target.resolve("classes"), resZips, packages);
        for (Path aar : test) unpack(aar, target.resolve("test-classes"), null, null);

        // Order matters for the link: aapt2 lets the last -R zip with a conflicting resource win,
        // so src/main/res overrides stubs/res, and both override any AAR.
        for (String dir : List.of("stubs/res", "src/main/res")) {
            Path d = base.resolve(dir);
            if (!Files.isDirectory(d)) continue;
            // stubs/res becomes target/aapt/stubs_res.zip; unlike the AAR zips, these two are
            // compiled again on every run, with no check for an existing zip.
            Path flat = target.resolve("aapt/" + dir.replace('/', '_') + ".zip");
            Files.createDirectories(flat.getParent());
            run(List.of("aapt2", "compile", "--dir", d.toString(), "-o", flat.toString()));
            resZips.add(flat);
        }
        String manifest = new String(Files.readAllBytes(base.resolve("src/main/AndroidManifest.xml")));
        String appPackage = packageOf(manifest);
        String rPackage = "com.norletor.app.driver";
        // R is generated under the fixed rPackage whatever the manifest declares, so that package
        // and the app's own are taken out of the extra packages and aapt2 is not asked for either
        // a second time.
        packages.remove(rPackage);
        packages.remove(appPackage);
        Path rDir = target.resolve("generated-sources/r");
        // Emptied first so that R classes of libraries no longer listed do not remain from an
        // earlier run.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.apk");
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "-I", framework.toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--java", rDir.toString(),
                "--custom-package", rPackage, "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "21"));
        // Each library package gets its own R class holding the same ids; the names are joined by
        // ':', so two libraries give "a.b:c.d".
        if (!packages.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", packages)); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        for (Path z : resZips) { link.add("-R"); link.add(z.toString()); }
        run(link);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, List.of(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + apk,
                "android_custom_package=" + rPackage));
    }

    /**
     * The file holds one classpath line as dependency:build-classpath writes it; it is split on
     * the platform's path separator and only .aar entries are kept, so plain jars are dropped, and
     * a missing file gives an empty list.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String p : new String(Files.readAllBytes(file)).trim().split(File.pathSeparator))
            if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    static void unpack(Path aar, Path classes, List<Path> resZips, Set<String> packages) throws Exception {
        // The file name without .aar names the cache folder: core-1.0.aar unpacks to
        // target/aar/core-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar/" + name);
        Path stamp = dir.resolve(".done");
        // The stamp is written only after a full extraction, so an interrupted one leaves no stamp
        // and is wiped and redone on the next run.
        if (!Files.exists(stamp)) {
            deleteTree(dir);
            extract(Files.newInputStream(aar), dir, null);
            // Makes sure the folder exists even when the AAR had no file entries, so that the
            // stamp can be written into it.
            Files.createDirectories(dir);
            Files.write(stamp, new byte[0]);
        }
        Files.createDirectories(classes);
        Path jar = dir.resolve("classes.jar");
        // Every jar's MANIFEST.MF is skipped because all jars share one output folder; any other
        // file of the same name is overwritten by whichever jar comes later.
        if (Files.exists(jar)) extract(Files.newInputStream(jar), classes, "META-INF/MANIFEST.MF");
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (var s = Files.list(libs)) {
            for (Path l : (Iterable<Path>) s::iterator)
                if (l.toString().endsWith(".jar")) extract(Files.newInputStream(l), classes, "META-INF/MANIFEST.MF");
        }
        // Test AARs arrive with null lists and stop here, so their resources and packages take no
        // part in the link.
        if (resZips == null) return;
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) packages.add(packageOf(new String(Files.readAllBytes(manifest))));
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            Path flat = target.resolve("aapt/" + name + ".zip");
            // An existing compiled zip is reused, so each library's res is compiled only once
            // across runs.
            if (!Files.exists(flat)) {
                Files.createDirectories(flat.getParent());
                run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString()));
            }
            resZips.add(flat);
        }
    }

    static String packageOf(String manifest) {
        // Takes the first package="..." attribute in the text, with spaces allowed around '=':
        // package = "com.example" gives com.example.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no package in manifest");
        return m.group(1);
    }

    static void extract(InputStream in, Path to, String skip) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().equals(skip)) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the destination, such as ../x, is skipped
                // instead of being written outside it.
                if (!out.startsWith(to.normalize())) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry, because the zip stream reports end of input at
                // that entry's boundary.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Only the first two words, such as "aapt2 link", go into the message; the tool's own
        // output has already reached the console through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order puts every path after everything beneath it, so each folder is already
            // empty when it is deleted; failed deletions are ignored.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
