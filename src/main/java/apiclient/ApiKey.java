/*
 * Identifies an API client by its Api, its options and its tag, so keys built from equal parts
 * compare equal and share a hash. The hash is computed once in the constructor from the same three
 * fields that equals compares.
 */
package apiclient;

import api.google.Api;

import gmscommon.ObjectUtils;

import java.util.Arrays;

/**
 * API 标识：由 API、选项和标签共同决定相等性与哈希值。
 *
 * @param <O> API 选项类型
 */
public final class ApiKey<O extends Api.ApiOptions> {

    public final Api<O> api;
    public final O apiOptions;
    public final String tag;
    public final int hashCode;

    public ApiKey(Api<O> api, O apiOptions, String tag) {
        this.api = api;
        this.apiOptions = apiOptions;
        this.tag = tag;
        this.hashCode = Arrays.hashCode(new Object[]{api, apiOptions, tag});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        // The instanceof check ignores the type parameter, so keys for differently typed Apis are
        // compared by their fields alone.
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) object;
        return ObjectUtils.equal(this.api, apiKey.api) && ObjectUtils.equal(this.apiOptions, apiKey.apiOptions) && ObjectUtils.equal(this.tag, apiKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

}
