/*
 * Maven goal prepare-snapshot that, unless patch is set, applies the next version with the old
 * version set to any and the tag HEAD.
 */
package com.welbenia.versionlifecycleplugin;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Mojo;

@Mojo(name = "prepare-snapshot")
public class PrepareSnapshotMojo extends AbstractVersionMojo {

  public void execute() throws MojoExecutionException {
    if (!patch) {
      final String version = getNextVersion();

      setOldVersionToAny();
      setVersion(version);
      setTag("HEAD");
    }
  }
}
