/*
 * Base class for Maven goals that derive the next minor snapshot version from the project version,
 * publish the chosen old version, new version and tag as project properties for later build steps,
 * and ask git whether the working tree differs from HEAD.
 */
package com.welbenia.versionlifecycleplugin;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

public abstract class AbstractVersionMojo extends AbstractMojo {

  @Parameter(defaultValue = "${project}")
  private MavenProject project;

  @Parameter(property = "patch")
  protected boolean patch;

  protected String getNextVersion() {
    final String[] parts = project.getVersion().split("[.-]");
    // Splitting on dots and dashes turns "1.4.2-SNAPSHOT" into 1, 4, 2 and SNAPSHOT, giving
    // "1.5.0-SNAPSHOT"; a version without a separator throws ArrayIndexOutOfBoundsException.
    return parts[0] + "." + (Integer.parseInt(parts[1]) + 1) + ".0-SNAPSHOT";
  }

  protected void setOldVersionToAny() {
    project.getProperties().setProperty("oldVersion", "*");
  }

  protected void setVersion(String version) {
    project.getProperties().setProperty("newVersion", version);
  }

  protected void setTag(String tag) {
    project.getProperties().setProperty("newTag", tag);
  }

  protected boolean hasUncommittedChanges() throws MojoExecutionException {
    try {
      // With --quiet, git exits 0 only when nothing differs from HEAD.
      return new ProcessBuilder("git", "diff", "HEAD", "--quiet").directory(project.getBasedir()).start().waitFor() != 0;
    } catch (Exception e) {
      throw new MojoExecutionException("Could not run git", e);
    }
  }
}
