/*
 * Command-line step taking three paths: a folder of .aar files, one shared class folder and a
 * resource root. main opens each archive as a ZipFile and routes its entries by name. Nested jars
 * go as streams to unjar, which expands them straight into the class folder.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Unzips each AAR's classes.jar and libs/*.jar into a class folder, and its res/, manifest and R.txt into a folder per AAR. */
public class Extract {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), res = Paths.get(args[2]);
        Files.createDirectories(classes);
        try (DirectoryStream<Path> all = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : all) {
                // Only a trailing .aar is cut, so lib.aar gives lib, its folder under the resource
                // root.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            // Every archive writes into the same class folder, so a path seen
                            // twice keeps the copy written last.
                            unjar(zip.getInputStream(e), classes);
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            Path out = res.resolve(name).resolve(n);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
    }

    static void unjar(InputStream jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips the jar manifest, signature files, module-info.class and META-INF/versions/
            // copies, keeping them out of the merged folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")
                    || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            Path out = classes.resolve(n).normalize();
            // After normalize, an entry such as ../x resolves outside the class folder and is
            // skipped.
            if (!out.startsWith(classes)) continue;
            Files.createDirectories(out.getParent());
            // Files.copy reads only to the end of the current entry, leaving the stream ready for
            // getNextEntry.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
        }
    }
}
